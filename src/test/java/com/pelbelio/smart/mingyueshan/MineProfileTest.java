/*
 * Robolectric tests for the 我的 profile pages and 系统设置. Before every test, reset logs in a fresh
 * mobile. A test drives pages opened from MainActivity and checks both the views and the server's
 * saved state, which profile fetches again. Picture fields are answered through choosePicture,
 * which replies for the gallery via MineListsTest.picked and waits for the upload's loading dialog
 * to close. Reviewer decisions are posted by review using the id in SDZApp.data, so that profile
 * must be loaded first. texts records every value a TextView takes, for labels that two racing
 * answers write.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelbelio.smart.dazhu.MainActivity;
import com.pelbelio.smart.dazhu.app.SDZApp;
import com.pelbelio.smart.dazhu.bean.MineBean;
import com.pelbelio.smart.dazhu.event.WXLoginSuccessEvent;
import com.pelbelio.smart.dazhu.network.LoginService;
import com.pelbelio.smart.dazhu.network.NetworkManager;
import com.pelbelio.smart.dazhu.ui.mine.BindNewPhoneActivity;
import com.pelbelio.smart.dazhu.ui.mine.BindPhoneSuccessActivity;
import com.pelbelio.smart.dazhu.ui.mine.BindThirdPlatformActivity;
import com.pelbelio.smart.dazhu.ui.mine.ChangeBindPhoneActivity;
import com.pelbelio.smart.dazhu.ui.mine.LoginActivity;
import com.pelbelio.smart.dazhu.ui.mine.ModifyPasswordActivity;
import com.pelbelio.smart.dazhu.ui.mine.PersonalDataActivity;
import com.pelbelio.smart.dazhu.ui.mine.RealNameIdCardActivity;
import com.pelbelio.smart.dazhu.ui.mine.RealNameResultActivity;
import com.pelbelio.smart.dazhu.ui.mine.SystemSettingsActivity;
import com.pelbelio.smart.dazhu.ui.mine.cancellation.CancellationCheckActivity;
import com.pelbelio.smart.dazhu.ui.mine.cancellation.CancellationSuccessActivity;
import com.pelbelio.smart.dazhu.ui.mine.cancellation.CancellationValidateActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.pelbelio.smart.mingyueshan.MineAccountTest.click;
import static com.pelbelio.smart.mingyueshan.AccountFlow.sms;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.clickForToast;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.freshMobile;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.mine;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.next;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.open;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.text;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.toast;
import static com.pelbelio.smart.mingyueshan.MineAccountTest.type;
import static com.pelbelio.smart.mingyueshan.StandInServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的: personal data, the real-name verification and 系统设置 (cache, password, bound phone,
 * third-party accounts, switching account, cancellation).
 */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    /**
     * The mobile logged in for this test; it is compared with the nickname on 我的, the bound phone
     * on the settings pages, and the number shown for the cancellation.
     */
    private String mobile;

    @Before
    public void reset() throws Exception {
        StandInServer.ensureRunning();
        LoginService.getInstance().init(RuntimeEnvironment.getApplication()).initToken();
        // The event bus is renewed by MineAccountTest.freshEventBus before the login.
        MineAccountTest.freshEventBus();
        mobile = freshMobile();
        ModuleRulesTest.login(mobile);
        // Camera and storage permissions are granted so the picture fields pass their permission
        // checks without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The answers still on their way are handled here, not in the next test's set-up. */
    @After
    public void settle() throws Exception {
        StandInServer.settle();
    }

    /** Taps a picture field and answers as the gallery does with a picked file; waits for its upload. */
    static void choosePicture(Activity page, int field, String name) throws Exception {
        Thread.sleep(800); // the picker ignores a second call within 800 ms
        page.findViewById(field).performClick();
        MineListsTest.picked(name);
        // The latest dialog after the pick is taken to be the upload's loading dialog; once it
        // closes, the upload answer has been handled.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    /** The reviewer's decision on this user's real-name record. */
    static void review(int status) throws Exception {
        // Posts the decision for the record keyed by SDZApp.data's id, so SDZApp.data must hold
        // the logged-in profile; the tests use 2 for a refusal and 1 for an approval, as the
        // result pages they then open show.
        MineAccountTest.stubPost("realnames/" + SDZApp.data.getId() + "/review?status=" + status);
    }

    static MineBean profile() {
        // Fetches the profile from the server again and blocks for it, so it reflects what was
        // saved rather than what SDZApp.data holds.
        return NetworkManager.getInstance().getMineData().toBlocking().first().data;
    }

    @Test
    public void editsAvatarNicknameGenderAndRegionAndTheHeaderShowsThem() throws Exception {
        ActivityController<MainActivity> mine = mine();
        MainActivity main = mine.get();
        waitFor(() -> mobile.equals(text(main, R.id.tv_nickname)));
        click(main, R.id.fl_personal_data);
        PersonalDataActivity page = next(PersonalDataActivity.class);
        // The real-name label and the bound mobile arrive by separate asynchronous loads; both
        // must be present before editing starts.
        waitFor(() -> "未认证".equals(text(page, R.id.tv_real_name_auth)) && mobile.equals(text(page, R.id.tv_mobile)));
        choosePicture(page, R.id.ll_avatar, "avatar.jpg");
        click(page, R.id.ll_nickname);
        // The nickname editor is a PopupWindow, and its modify button copies the text onto the
        // page at once, before any save.
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) dialog.getContentView().findViewById(R.id.et_nickname)).setText("竹乡人");
        dialog.getContentView().findViewById(R.id.tv_modify).performClick();
        assertEquals("竹乡人", text(page, R.id.tv_nickname));
        click(page, R.id.ct_female);
        click(page, R.id.ll_choose_region);
        MineListsTest.pickRegion();
        // Saving sends the avatar, nickname, gender and region together; the page shows 修改成功 and
        // finishes.
        clickForToast(page, R.id.btn_save, "修改成功");
        assertTrue(page.isFinishing());
        mine.pause().resume(); // back on 我的, which fetches the profile
        waitFor(() -> "竹乡人".equals(text(main, R.id.tv_nickname)));
        MineBean saved = profile();
        // Choosing ct_female is saved as gender 2.
        assertEquals(2, saved.getGender());
        assertEquals("四川省 达州市 大竹县", saved.getRegion());
        // The avatar is saved as the URL of the uploaded file.
        assertTrue(saved.getAvatar().startsWith("http://api.scenic.example/files/"));
        Map<String, Object> elsewhere = new HashMap<>(); // saved from another device
        elsewhere.put("nickname", "竹林听雨");
        NetworkManager.getInstance().modifyMineData(elsewhere).toBlocking().first();
        // A second resume has to show the nickname saved from elsewhere, so 我的 shows the fetched
        // profile rather than keeping the earlier one.
        mine.pause().resume();
        waitFor(() -> "竹林听雨".equals(text(main, R.id.tv_nickname)));
    }

    @Test
    public void aResumeKeepsTheUnsavedNickname() throws Exception {
        // Clicking on 我的 only records the start intent; the controller then builds the page from
        // that intent so the test can drive its lifecycle.
        click(mine().get(), R.id.fl_personal_data);
        ActivityController<PersonalDataActivity> controller =
                Robolectric.buildActivity(PersonalDataActivity.class, MineAccountTest.started(PersonalDataActivity.class)).setup();
        PersonalDataActivity page = controller.get();
        waitFor(() -> mobile.equals(text(page, R.id.tv_mobile)));
        click(page, R.id.ll_nickname);
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) dialog.getContentView().findViewById(R.id.et_nickname)).setText("竹乡人");
        dialog.getContentView().findViewById(R.id.tv_modify).performClick();
        // the reload writes the bound phone again, after the editable fields
        List<String> mobiles = texts(page.findViewById(R.id.tv_mobile));
        controller.pause().resume(); // back from another screen
        // The mobile arriving shows the reload has run, so the nickname check that follows proves
        // the reload left the unsaved edit in place.
        waitFor(() -> mobiles.contains(mobile));
        assertEquals("竹乡人", text(page, R.id.tv_nickname));
    }

    @Test
    public void verifiesTheRealNameAndResubmitsAfterARefusal() throws Exception {
        MainActivity main = mine().get();
        // Without a record, the label on 我的 opens the ID-card form.
        click(main, R.id.tv_real_name_auth);
        RealNameIdCardActivity form = next(RealNameIdCardActivity.class);
        choosePicture(form, R.id.fl_id_card_positive, "front.jpg");
        choosePicture(form, R.id.fl_id_card_back, "back.jpg");
        type(form, R.id.et_real_name, "李竹");
        type(form, R.id.et_id_card, "11010519491231002X");
        clickForToast(form, R.id.btn_submit, "已提交审核");
        assertTrue(form.isFinishing());
        // While a record is under review, tapping the label only shows a toast.
        clickForToast(main, R.id.tv_real_name_auth, "您的实名信息正在审核中，请耐心等待");

        review(2);
        click(main, R.id.tv_real_name_auth);
        RealNameResultActivity refused = next(RealNameResultActivity.class);
        assertEquals("您未通过实名认证", text(refused, R.id.tv_real_name_result_title));
        // The result page masks the number, keeping its first and last characters with 16
        // asterisks between them, for 18 characters in all.
        assertEquals("1****************X", text(refused, R.id.tv_id_card));
        MineAccountTest.tap(refused.findViewById(R.id.title_bar), "重新提交审核");
        RealNameIdCardActivity again = next(RealNameIdCardActivity.class);
        // Resubmitting opens the form filled in with the refused record's name.
        assertEquals("李竹", text(again, R.id.et_real_name));
        type(again, R.id.et_real_name, "李小竹");
        clickForToast(again, R.id.btn_submit, "已提交审核");

        review(1);
        click(main, R.id.tv_real_name_auth);
        RealNameResultActivity passed = next(RealNameResultActivity.class);
        assertEquals("您已通过实名认证", text(passed, R.id.tv_real_name_result_title));
        assertEquals("李小竹", text(passed, R.id.tv_real_name));
        // After approval the saved profile has is_real_name set to 1.
        assertEquals(1, profile().getIs_real_name());
    }

    @Test
    public void personalDataShowsTheReviewStateKeepsANicknameAndRoutesThePhone() throws Exception {
        // A record is submitted directly through the API, and SDZApp.data is loaded before the
        // page is created.
        Map<String, Object> record = new HashMap<>();
        record.put("real_name", "李竹");
        record.put("id_card", "11010519491231002X");
        record.put("id_card_front", "https://img.example/id/f.jpg");
        record.put("id_card_back", "https://img.example/id/b.jpg");
        NetworkManager.getInstance().userRealName(record).toBlocking().first();
        SDZApp.data = profile();
        // The page is only created here, so the watcher can be attached to the label before start
        // and resume trigger the loads.
        ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class).create();
        PersonalDataActivity page = controller.get();
        // The profile's answer and the lookup's both write the label, in either order: every text
        // shown since the last resume is kept, and each step waits for the lookup's own text there.
        List<String> shown = texts(page.findViewById(R.id.tv_real_name_auth));
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        waitFor(() -> shown.contains("审核中"));
        review(2);
        // Clearing the list before each resume keeps an earlier 审核中 or 未通过 from satisfying the
        // next wait.
        shown.clear();
        controller.pause().resume();
        waitFor(() -> shown.contains("未通过"));
        review(1);
        shown.clear();
        controller.pause().resume();
        waitFor(() -> shown.contains("已通过"));

        click(page, R.id.ll_nickname);
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) dialog.getContentView().findViewById(R.id.et_nickname)).setText(" ");
        dialog.getContentView().findViewById(R.id.tv_modify).performClick();
        assertEquals("昵称不能为空", toast());
        assertTrue(dialog.isShowing());
        click(page, R.id.ll_bind_phone); // a bound phone is changed, not bound anew
        next(ChangeBindPhoneActivity.class);
    }

    @Test
    public void theIdCardFormChecksInOrderAndRefusesABadNumber() throws Exception {
        // Each click toasts only the first failing check, in the order listed: front picture, back
        // picture, name, number.
        RealNameIdCardActivity form = open(RealNameIdCardActivity.class);
        clickForToast(form, R.id.btn_submit, "请上传身份证正面");
        choosePicture(form, R.id.fl_id_card_positive, "front.jpg");
        clickForToast(form, R.id.btn_submit, "请上传身份证反面");
        choosePicture(form, R.id.fl_id_card_back, "back.jpg");
        clickForToast(form, R.id.btn_submit, "请输入真实姓名");
        type(form, R.id.et_real_name, "李竹");
        clickForToast(form, R.id.btn_submit, "请输入身份证号");
        type(form, R.id.et_id_card, "11010519491231002");
        // A 17-digit number fails the length rule; the date check and then the check-digit check
        // follow, and a lower-case final x is accepted.
        clickForToast(form, R.id.btn_submit, "身份证号应为18位数字（末位可为X）");
        type(form, R.id.et_id_card, "110105194902301234");
        clickForToast(form, R.id.btn_submit, "身份证号中的出生日期无效");
        type(form, R.id.et_id_card, "110105194912310021");
        clickForToast(form, R.id.btn_submit, "身份证号校验码不正确");
        type(form, R.id.et_id_card, "11010519491231002x");
        clickForToast(form, R.id.btn_submit, "已提交审核");
    }

    /** 系统设置, opened from 我的 (which loads the profile). */
    static SystemSettingsActivity settings(MainActivity main) throws Exception {
        // Waits until 我的 has loaded the profile into SDZApp.data before opening 系统设置.
        waitFor(() -> SDZApp.data != null);
        click(main, R.id.ll_system_settings);
        return next(SystemSettingsActivity.class);
    }

    @Test
    public void showsTheCacheSizeAndClearsIt() throws Exception {
        // A 2048-byte file in the cache directory; the size text starting with "2.0" matches 2048
        // / 1024 = 2.0.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        Files.write(cache.toPath(), new byte[2048]);
        SystemSettingsActivity page = settings(mine().get());
        waitFor(() -> mobile.equals(text(page, R.id.tv_mobile)));
        assertTrue(text(page, R.id.tv_cache_size).startsWith("2.0"));
        clickForToast(page, R.id.ll_clear_cache, "清除成功");
        assertEquals("0M", text(page, R.id.tv_cache_size));
        // Clearing the cache deletes the file itself, and the size then reads 0M.
        assertFalse(cache.exists());
    }

    /** After a change of password or phone the account logs in again. */
    static LoginActivity loginAgain(BindPhoneSuccessActivity done) throws Exception {
        // The success page's login button logs the user out before it opens the login page; the
        // assert checks that the logout comes first.
        click(done, R.id.btn_login);
        assertFalse(LoginService.getInstance().isLogin());
        return next(LoginActivity.class);
    }

    @Test
    public void changesThePasswordAndLogsInWithTheNewOne() throws Exception {
        SystemSettingsActivity settings = settings(mine().get());
        click(settings, R.id.ll_modify_password);
        ModifyPasswordActivity page = next(ModifyPasswordActivity.class);
        // The test server accepts "none-yet" as a fresh user's current password, and
        // thePasswordRulesAndAWrongOldPassword relies on the same value.
        type(page, R.id.et_old_password, "none-yet");
        type(page, R.id.et_new_password, "Bamboo2024");
        type(page, R.id.et_again_password, "Bamboo2024");
        click(page, R.id.btn_confirm);
        LoginActivity login = loginAgain(next(BindPhoneSuccessActivity.class));
        assertTrue(page.isFinishing());
        // The new password has to log the same mobile in again.
        MineAccountTest.logInWithPassword(login, mobile, "Bamboo2024");
    }

    @Test
    public void thePasswordRulesAndAWrongOldPassword() throws Exception {
        Map<String, Object> first = new HashMap<>();
        first.put("password", "none-yet");
        first.put("new_password", "Bamboo2024");
        // The password is first changed through the API to a known value, so the form's old
        // password, Bamboo2023, is wrong.
        NetworkManager.getInstance().modifyPassword(first).toBlocking().first();
        ModifyPasswordActivity page = open(ModifyPasswordActivity.class);
        clickForToast(page, R.id.btn_confirm, "请输入旧密码");
        type(page, R.id.et_old_password, "Bamboo2023");
        clickForToast(page, R.id.btn_confirm, "请输入新密码");
        // Seven characters fail the length rule of 8 to 16.
        type(page, R.id.et_new_password, "Bam2024");
        clickForToast(page, R.id.btn_confirm, "新密码长度在8-16位");
        // Lower-case letters alone are one kind of character; adding the underscore in bamboo_zled
        // makes two kinds, which passes.
        type(page, R.id.et_new_password, "bamboozled");
        clickForToast(page, R.id.btn_confirm, "新密码需包含大小写字母、数字和符号其中2项");
        type(page, R.id.et_new_password, "bamboo_zled");
        clickForToast(page, R.id.btn_confirm, "两次新密码不一致");
        type(page, R.id.et_again_password, "bamboo_zled");
        // The wrong old password is reported only after every local check passes, and the page
        // stays open.
        clickForToast(page, R.id.btn_confirm, "旧密码不正确");
        assertFalse(page.isFinishing());
    }

    /** What the user reads off the picture captcha. */
    static String pictureCode(ChangeBindPhoneActivity page) throws Exception {
        // Reads the private field graphicalCaptcha, which holds the code for the picture the page
        // currently shows; renaming that field makes this throw NoSuchFieldException.
        Field code = ChangeBindPhoneActivity.class.getDeclaredField("graphicalCaptcha");
        code.setAccessible(true);
        return (String) code.get(page);
    }

    @Test
    public void changesTheBoundPhoneInTwoStepsAndLogsInWithTheNewOne() throws Exception {
        SystemSettingsActivity settings = settings(mine().get());
        // The user id is kept to check that the new mobile logs into the same account.
        int id = SDZApp.data.getId();
        click(settings, R.id.ll_change_bind_phone);
        ChangeBindPhoneActivity old = next(ChangeBindPhoneActivity.class);
        type(old, R.id.et_mobile, mobile);
        type(old, R.id.et_graphical_captcha, pictureCode(old));
        clickForToast(old, R.id.tv_captcha, "验证码发送成功");
        // sms returns the code the server sent to that mobile.
        type(old, R.id.et_captcha, sms(mobile));
        clickForToast(old, R.id.btn_next, "验证成功");
        BindNewPhoneActivity bind = next(BindNewPhoneActivity.class);
        String newMobile = freshMobile();
        type(bind, R.id.et_mobile, newMobile);
        clickForToast(bind, R.id.tv_captcha, "验证码发送成功");
        type(bind, R.id.et_captcha, sms(newMobile));
        click(bind, R.id.btn_next);
        loginAgain(next(BindPhoneSuccessActivity.class));
        // After the change, the new mobile logs in to the same user id.
        ModuleRulesTest.login(newMobile);
        assertEquals(id, profile().getId());
    }

    @Test
    public void thePhoneChangeChecksItsInputsAndThePictureCode() throws Exception {
        // Each click toasts only the first missing or wrong input, in the order listed.
        ChangeBindPhoneActivity old = open(ChangeBindPhoneActivity.class);
        clickForToast(old, R.id.btn_next, "请输入旧手机号");
        type(old, R.id.et_mobile, "13800000001");
        clickForToast(old, R.id.btn_next, "请输入图形验证码");
        String code = pictureCode(old);
        // Tapping the picture generates a new code, so the code read before the tap is refused.
        click(old, R.id.iv_graphical_captcha); // a new picture, a new code
        type(old, R.id.et_graphical_captcha, code);
        clickForToast(old, R.id.btn_next, "图形验证码不正确");
        type(old, R.id.et_graphical_captcha, pictureCode(old));
        clickForToast(old, R.id.btn_next, "请输入验证码");
        // An SMS code is refused for a number that is not the current user's bound phone.
        clickForToast(old, R.id.tv_captcha, "请输入当前绑定的手机号");

        BindNewPhoneActivity bind = open(BindNewPhoneActivity.class);
        clickForToast(bind, R.id.btn_next, "请输入新手机号码");
        type(bind, R.id.et_mobile, "13800000001");
        clickForToast(bind, R.id.btn_next, "请输入验证码");
        // The number is already bound to another account, so asking for a code to bind it is
        // refused.
        clickForToast(bind, R.id.tv_captcha, "该手机号已被绑定");
    }

    @Test
    public void unbindsAndBindsWeChatAndAlipay() throws Exception {
        // This account starts with WeChat bound and Alipay unbound, as the first two asserts show.
        ModuleRulesTest.login("13800000001");
        SystemSettingsActivity settings = settings(mine().get());
        click(settings, R.id.ll_bind_third_platform);
        BindThirdPlatformActivity page = next(BindThirdPlatformActivity.class);
        assertEquals("解绑", text(page, R.id.tv_bind_wx));
        assertEquals("去绑定", text(page, R.id.tv_bind_zfb));
        click(page, R.id.tv_bind_wx);
        // Unbinding is asynchronous; afterwards the label offers 去绑定 and the icon turns gray.
        waitFor(() -> "去绑定".equals(text(page, R.id.tv_bind_wx)));
        ImageView wx = page.findViewById(R.id.iv_bind_wx);
        assertEquals(R.mipmap.ic_login_wx_gray, shadowOf(wx.getDrawable()).getCreatedFromResId());
        click(page, R.id.tv_bind_wx);
        // the WeChat app answers through the app's wxapi entry activity, which posts the code
        EventBus.getDefault().post(new WXLoginSuccessEvent("wx-code-bound"));
        waitFor(() -> "解绑".equals(text(page, R.id.tv_bind_wx)));
        assertEquals(R.mipmap.ic_login_wx, shadowOf(wx.getDrawable()).getCreatedFromResId());

        clickForToast(page, R.id.tv_bind_zfb, "支付失败"); // the SDK can't reach the AliPay app here
        // alipayAnswers hands the page a result with status 9000 and the result text, as the
        // Alipay SDK would, and binding then completes.
        MineAccountTest.alipayAnswers(page, "9000", MineAccountTest.ALIPAY_RESULT);
        waitFor(() -> "解绑".equals(text(page, R.id.tv_bind_zfb)));
        // SDZApp.data is updated once the binding is made.
        assertEquals(1, SDZApp.data.getIs_aliyun());
        click(page, R.id.tv_bind_zfb);
        waitFor(() -> "去绑定".equals(text(page, R.id.tv_bind_zfb)));
    }

    @Test
    public void switchingAccountLogsOutAndOpensLogin() throws Exception {
        MainActivity main = mine().get();
        SystemSettingsActivity settings = settings(main);
        waitFor(() -> mobile.equals(text(settings, R.id.tv_mobile)));
        click(settings, R.id.fl_change_account);
        // Switching account first shows a popup; its logout button logs out, clears SDZApp.data,
        // and resets the 我的 header to 未登录.
        MineListsTest.popup().getContentView().findViewById(R.id.tv_logout).performClick();
        next(LoginActivity.class);
        assertFalse(LoginService.getInstance().isLogin());
        assertNull(SDZApp.data);
        assertEquals("未登录", text(main, R.id.tv_nickname));
    }

    @Test
    public void cancelsTheAccountWithAnSmsCodeAndRecallsIt() throws Exception {
        SystemSettingsActivity settings = settings(mine().get());
        click(settings, R.id.ll_cancellation);
        CancellationValidateActivity validate = next(CancellationValidateActivity.class);
        // The page shows the bound mobile after +86, and the countdown already reads 59 when it
        // opens, so a code was requested without any tap.
        assertTrue(text(validate, R.id.tv_message).contains("+86 " + mobile));
        assertEquals("重新获取(59)", text(validate, R.id.tv_captcha));
        clickForToast(validate, R.id.btn_confirm, "请输入验证码");
        type(validate, R.id.et_captcha, sms(mobile));
        // The agreement has to be ticked after the code is typed; ll_agreement toggles it.
        clickForToast(validate, R.id.btn_confirm, "请阅读并同意《用户协议和隐私政策》");
        click(validate, R.id.ll_agreement);
        click(validate, R.id.btn_confirm);
        CancellationSuccessActivity pending = next(CancellationSuccessActivity.class);
        waitFor(() -> text(pending, R.id.tv_cancel_at).contains("后完成注销"));
        // a pending cancellation: 注销账号 goes straight to the recall page
        click(settings, R.id.ll_cancellation);
        CancellationSuccessActivity again = next(CancellationSuccessActivity.class);
        // Reopening with a cancellation pending shows the same completion time.
        assertEquals(text(pending, R.id.tv_cancel_at), text(again, R.id.tv_cancel_at));
        clickForToast(again, R.id.tv_recall, "注销申请已撤销");
        assertTrue(again.isFinishing());
        // After the recall, 注销账号 opens the validation page again.
        click(settings, R.id.ll_cancellation);
        next(CancellationValidateActivity.class);
    }

    @Test
    public void anUnfinishedOrderBlocksTheCancellation() throws Exception {
        // A paid order still counts as unfinished and blocks the cancellation; the check page
        // lists it in a message that ends with a newline.
        ModuleMallTest.markPaid(MineListsTest.placeOrder());
        SystemSettingsActivity settings = settings(mine().get());
        click(settings, R.id.ll_cancellation);
        CancellationCheckActivity check = next(CancellationCheckActivity.class);
        assertEquals("您有未完成的订单\n", text(check, R.id.tv_message));
        click(check, R.id.tv_close);
        assertTrue(check.isFinishing());
    }

    /** Every text the view shows from now on, in order. */
    private static List<String> texts(TextView view) {
        // Registers a TextWatcher whose onTextChanged adds the whole new text. TextView.setText
        // notifies watchers on every call, so a repeated value is recorded each time. The returned
        // list is live and keeps growing as the view changes.
        List<String> texts = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                texts.add(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return texts;
    }
}
