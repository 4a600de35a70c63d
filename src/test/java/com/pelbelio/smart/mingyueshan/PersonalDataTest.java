/*
 * Drives the personal-data screen reached from the mine tab through its three edits (real name,
 * avatar and bound phone), and one case where an unsaved name edit survives a trip to the phone
 * screen and back. Every test enters through personalData, which logs a number in and checks that
 * the screen shows it. Each edit first appears on the screen; after btn_save is answered, the
 * tests check the same value in MYSAPP.mysToken.
 */
package com.pelbelio.smart.mingyueshan;

import android.view.View;

import com.pelbelio.smart.mingyueshan.app.MYSAPP;
import com.pelbelio.smart.mingyueshan.ui.mine.ChangeBindPhoneActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysPersonalDataActivity;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 个人资料 from 我的: the real name, the avatar and the bound phone, each saved with 保存. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest extends AccountFlow {

    /**
     * Logs the number in, taps the personal-data row on startApp(2) and returns the controller of
     * the screen that opens, so tests can later drive its lifecycle or deliver a result to it.
     */
    private ActivityController<MysPersonalDataActivity> personalData(String mobile) throws Exception {
        logIn(mobile);
        click(startApp(2), R.id.ll_mine_info);
        ActivityController<MysPersonalDataActivity> data = following(MysPersonalDataActivity.class);
        assertEquals(mobile, text(data.get(), R.id.tv_mobile));
        return data;
    }

    @Test
    public void theRealNameIsEditedAndSaved() throws Exception {
        MysPersonalDataActivity data = personalData("13900000701").get();
        click(data, R.id.ll_truename);
        // Before btn_save has been tapped, the name row opens no popup; the tests tap save once
        // before editing.
        assertNull(popup());
        click(data, R.id.btn_save);
        click(data, R.id.ll_truename);
        View dialog = popup();
        // A single space is refused with 姓名不能为空, so a blank name counts as empty.
        type(dialog, R.id.et_nickname, " ");
        answers(dialog, R.id.tv_modify, "姓名不能为空");
        type(dialog, R.id.et_nickname, "李月");
        click(dialog, R.id.tv_modify);
        // The accepted name shows on the screen at once, before anything is saved.
        assertEquals("李月", text(data, R.id.tv_truename));
        // The save answer 修改成功 is what writes the name into the token and closes the screen.
        answers(data, R.id.btn_save, "修改成功");
        assertEquals("李月", MYSAPP.mysToken.getMember_truename());
        assertTrue(data.isFinishing());
    }

    @Test
    public void anAvatarIsPickedUploadedAndSaved() throws Exception {
        MysPersonalDataActivity data = personalData("13900000702").get();
        click(data, R.id.btn_save);
        click(data, R.id.ll_avatar);
        // The first avatar tap starts no activity; pickPictures then drives picking one picture,
        // with the row tap as its trigger.
        assertNull(started());
        pickPictures(data, () -> click(data, R.id.ll_avatar), 1);
        // The upload answer arrives off the main thread, so the test runs the looper until the
        // latest dialog is hidden before saving.
        StandInServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        answers(data, R.id.btn_save, "修改成功");
        // The saved avatar is the uploaded file's address: word characters followed by .png.
        assertTrue(MYSAPP.mysToken.getMember_avatar().matches("https://api.example/files/\\w+\\.png"));
    }

    @Test
    public void theBoundPhoneIsChangedAfterBothCodes() throws Exception {
        // The controller is kept because the phone screen's result is delivered back to it later.
        ActivityController<MysPersonalDataActivity> data = personalData("13900000801");
        click(data.get(), R.id.btn_save);
        click(data.get(), R.id.ll_bind_phone);
        ChangeBindPhoneActivity change = follow(ChangeBindPhoneActivity.class);
        // btn_next checks in this order: new number present, differs from the old one, picture
        // code present, picture code right, SMS code present; only then 修改成功！.
        answers(change, R.id.btn_next, "请输入新手机号");
        type(change, R.id.et_mobile, "13900000801");
        answers(change, R.id.btn_next, "与旧手机号一样，不需要修改哦");
        type(change, R.id.et_mobile, "13900000802");
        answers(change, R.id.btn_next, "请输入图形验证码");
        type(change, R.id.et_graphical_captcha, "0000");
        answers(change, R.id.btn_next, "图形验证码不正确");
        // The expected picture code is read from the screen's private graphicalCaptcha field by
        // reflection.
        Field shown = ChangeBindPhoneActivity.class.getDeclaredField("graphicalCaptcha");
        shown.setAccessible(true);
        type(change, R.id.et_graphical_captcha, (String) shown.get(change));
        answers(change, R.id.btn_next, "请输入验证码");
        smsCode(change, "13900000802");
        answers(change, R.id.btn_next, "修改成功！");
        // The finished phone screen's result is handed to the data screen, which then shows
        // 13900000802.
        deliver(data);
        assertEquals("13900000802", text(data.get(), R.id.tv_mobile));
        answers(data.get(), R.id.btn_save, "修改成功");
        assertEquals("13900000802", MYSAPP.mysToken.getMember_mobile());
    }

    @Test
    public void unsavedEditsOutliveAVisitToThePhoneScreen() throws Exception {
        ActivityController<MysPersonalDataActivity> data = personalData("13800000001");
        assertEquals("张明", text(data.get(), R.id.tv_truename));
        click(data.get(), R.id.btn_save);
        click(data.get(), R.id.ll_truename);
        View dialog = popup();
        type(dialog, R.id.et_nickname, "李明");
        click(dialog, R.id.tv_modify);
        click(data.get(), R.id.ll_bind_phone);
        data.pause().stop(); // covered by the phone screen
        ((MysTitleBar) follow(ChangeBindPhoneActivity.class).findViewById(R.id.title_bar)).getLeftImageButton().performClick();
        data.restart(); // back in front: onRestart, onStart, onNewIntent, onResume
        // The result is delivered after restart and before resume, matching the order noted above.
        deliver(data);
        data.resume();
        // The name typed before leaving, 李明 in place of 张明, is still shown although it was never
        // saved.
        assertEquals("李明", text(data.get(), R.id.tv_truename));
    }
}
