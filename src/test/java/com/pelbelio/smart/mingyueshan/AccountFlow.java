package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelbelio.smart.dazhu.utils.SharedPUtil;
import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as its user does: starts it from the launcher (agreement already given), follows
 * the intents it starts, types into and clicks its views, reads the SMS code the stand-in printed.
 * Every screen opened is destroyed after the test, so none stays subscribed to EventBus; screens
 * that other test classes left subscribed are dropped with the old bus before each test.
 */
public abstract class AccountFlow {
    protected final Context app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** The main screen that {@link #startApp} opened. */
    protected ActivityController<MysMainActivity> home;

    @Before
    public void loggedOutUser() throws Exception {
        StandInServer.ensureRunning();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        MYSAPP.mysToken = null;
        MYSAPP.data = null;
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit().clear().commit();
        SharedPUtil.getInstance(app).putBoolean(MYSConfig.SP_IS_AGREEMENT, true);
    }

    @After
    public void closeScreens() throws Exception {
        StandInServer.settle();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** The launcher, then the main screen it opens, on the given tab. */
    protected MysMainActivity startApp(int tab) {
        open(MysSplashActivity.class, new Intent(app, MysSplashActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home = following(MysMainActivity.class);
        MysMainActivity main = home.get();
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /** Opens the screen the app just started, which must be of the given type. */
    protected <T extends Activity> T follow(Class<T> type) {
        return following(type).get();
    }

    protected <T extends Activity> ActivityController<T> following(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Hands the intent the app just started to the open screen, as Android does for a singleTask activity. */
    protected void deliver(ActivityController<?> screen) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.get().getClass().getName(), next.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        screen.newIntent(next);
    }

    protected static String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** Waits for the app to show the toast (the answers come on other threads). */
    protected static void toast(String text) throws InterruptedException {
        StandInServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Taps the button and waits for the toast the app answers with. */
    protected static void answers(View root, int button, String text) throws InterruptedException {
        click(root, button);
        toast(text);
    }

    protected static void answers(Activity screen, int button, String text) throws InterruptedException {
        answers(screen.getWindow().getDecorView(), button, text);
    }

    /** The last SMS code the stand-in server sent to the number. */
    protected static String sms(String mobile) throws Exception {
        try (InputStream in = new URL("http://api.scenic.example/_stub/sms?mobile=" + mobile).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Asks for an SMS code on a screen with et_mobile and tv_captcha, and types it into et_captcha. */
    protected static void smsCode(Activity screen, String mobile) throws Exception {
        type(screen, R.id.et_mobile, mobile);
        answers(screen, R.id.tv_captcha, "验证码发送成功");
        type(screen, R.id.et_captcha, sms(mobile));
    }

    /**
     * Grants the picture permissions, taps the picker open (the library ignores a second open within
     * 0.8 s) and picks the given number of new pictures in it, as the gallery would hand them back.
     */
    protected static void pickPictures(Activity screen, Runnable tap, int count) throws Exception {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Thread.sleep(800);
        tap.run();
        assertEquals(PictureSelectorActivity.class.getName(), started());
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File picture = new File(screen.getCacheDir(), "picked" + i + ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
    }

    /** Logs in with an SMS code from 我的, as the SMS login job does; a new number gets a new account. */
    protected MysLoginActivity logIn(String mobile) throws Exception {
        MysMainActivity main = startApp(2);
        click(main, R.id.iv_mys_avatar);
        MysLoginActivity login = follow(MysLoginActivity.class);
        click(login, R.id.privcy_check);
        smsCode(login, mobile);
        answers(login, R.id.btn_login, "登录成功");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return login;
    }
}
