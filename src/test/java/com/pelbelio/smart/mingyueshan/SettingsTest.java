/*
 * Exercises the settings screen opened from the mine tab: cache size and clearing, the update
 * offer and its download, logging out, and cancelling an account. Every test opens it through
 * settings on startApp(2). The account tests show how the same account_operate row reads and acts
 * depending on whether MYSAPP.mysToken is set. They also show that logging out reaches screens
 * already open, such as the main tab's nickname.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.ui.mine.CancellationValidateActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.SystemSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 设置 from 我的: the cache, the update check, logging out and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AccountFlow {

    /**
     * Taps the settings row on the given main screen and returns the settings screen that opens.
     */
    private SystemSettingsActivity settings(MysMainActivity main) {
        click(main, R.id.ll_system_settings);
        return follow(SystemSettingsActivity.class);
    }

    @Test
    public void theCacheIsMeasuredAndCleared() throws Exception {
        File cached = new File(app.getCacheDir(), "page.html");
        // Writes 2048 zero bytes into the cache directory; 2048 / 1024 = 2, shown as 2.00K.
        Files.write(cached.toPath(), new byte[2048]);
        SystemSettingsActivity screen = settings(startApp(2));
        assertEquals("2.00K", text(screen, R.id.tv_cache_size));
        answers(screen, R.id.ll_clear_cache, "清除成功");
        // After clearing, the empty cache is shown as 0M.
        assertEquals("0M", text(screen, R.id.tv_cache_size));
        assertFalse(cached.exists());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        SystemSettingsActivity screen = settings(startApp(2));
        click(screen, R.id.ll_check_update);
        // The update check is answered asynchronously, so the test waits for its popup.
        StandInServer.waitFor(() -> popup() != null);
        View dialog = popup();
        assertEquals("发现新版本1.3.0", ((android.widget.TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        // Storage permissions are granted before confirming, so the confirm leads to a download
        // rather than a permission request.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answers(dialog, R.id.tv_confirm, "后台下载中...");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first DownloadManager request carries the offered version's apk address.
        assertEquals("https://download.example/mingyueshan-1.3.0.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void loggingOutReachesEveryScreen() throws Exception {
        logIn("13800000001");
        MysMainActivity main = startApp(2);
        // The main screen shows the logged-in account's nickname before logging out.
        assertEquals("mingyue", text(main, R.id.tv_nickname));
        SystemSettingsActivity screen = settings(main);
        assertEquals("退出登录", text(screen, R.id.account_operate));
        click(screen, R.id.fl_change_account);
        click(popup(), R.id.tv_logout);
        assertNull(MYSAPP.mysToken);
        // Logging out sets the token to null and leaves the LoginMsg preference empty.
        assertEquals("", app.getSharedPreferences("login", Context.MODE_PRIVATE).getString("LoginMsg", ""));
        assertEquals(MysLoginActivity.class.getName(), started());
        // The main screen created before logging out now shows 未登录.
        assertEquals("未登录", text(main, R.id.tv_nickname));
    }

    @Test
    public void loggedOutItOffersTheLoginAndNoCancelling() throws Exception {
        SystemSettingsActivity screen = settings(startApp(2));
        assertEquals("登录", text(screen, R.id.account_operate));
        // Logged out, cancelling is refused with 您未登录！ before any screen opens.
        answers(screen, R.id.ll_cancellation, "您未登录！");
        click(screen, R.id.fl_change_account);
        assertEquals(MysLoginActivity.class.getName(), started());
    }

    @Test
    public void anAccountIsCancelledAfterItsNumberIsConfirmed() throws Exception {
        logIn("13900000901");
        click(settings(startApp(2)), R.id.ll_cancellation);
        CancellationValidateActivity cancel = follow(CancellationValidateActivity.class);
        // The cancellation screen asks for the original number first.
        assertTrue(cancel.findViewById(R.id.mobile_layout).isShown());
        // The number must be present and equal the logged-in one before the SMS code is asked for.
        answers(cancel, R.id.btn_cancelvalidate, "请输入原手机号");
        type(cancel, R.id.et_mobile, "13900000902");
        answers(cancel, R.id.btn_cancelvalidate, "手机号与登录手机号不一致，请重新输入");
        type(cancel, R.id.et_mobile, "13900000901");
        answers(cancel, R.id.btn_cancelvalidate, "请输入验证码");
        smsCode(cancel, "13900000901");
        // A complete form leads to a confirmation popup, answered with tv_positive.
        click(cancel, R.id.btn_cancelvalidate);
        StandInServer.waitFor(() -> popup() != null);
        answers(popup(), R.id.tv_positive, "注销成功");
        // A confirmed cancellation also clears the token.
        assertNull(MYSAPP.mysToken);
    }
}
