/*
 * Checks account screens opened straight from an intent, using the open, click, type and toast
 * helpers of AccountFlow. Opened without extras, the set-password, reset-password and real-name
 * result screens finish at once. The third-platform binding screen stays open until its title
 * bar's back button is tapped. Given a mobile and a captcha, the set and reset password screens
 * check their two password fields in a fixed order, report each problem by toast and stay open.
 */
package com.pelbelio.smart.mingyueshan;

import android.app.Activity;
import android.content.Intent;

import com.pelbelio.smart.mingyueshan.ui.mine.BindThirdPlatformActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.RealNameResultActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.ResetPasswordActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.SetPasswordActivity;
import com.pelbelio.smart.mingyueshan.widget.MysTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account screens no code starts: they run as written, from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest extends AccountFlow {

    @Test
    public void withoutExtrasTheyCloseAndBindThirdPlatformClosesOnBack() throws Exception {
        // Each of these three screens is opened with a bare intent and must already be finishing
        // once open returns.
        for (Class<? extends Activity> screen : new Class[]{SetPasswordActivity.class, ResetPasswordActivity.class, RealNameResultActivity.class}) {
            assertTrue(open(screen, new Intent(app, screen)).get().isFinishing());
        }
        BindThirdPlatformActivity bind = open(BindThirdPlatformActivity.class, new Intent(app, BindThirdPlatformActivity.class)).get();
        // Unlike the three above, this screen stays open without extras and closes when the title
        // bar's left button is tapped.
        assertFalse(bind.isFinishing());
        ((MysTitleBar) bind.findViewById(R.id.title_bar)).getLeftImageButton().performClick();
        assertTrue(bind.isFinishing());
    }

    @Test
    public void setAndResetPasswordCheckBothEntries() throws Exception {
        Class<?>[] screens = {SetPasswordActivity.class, ResetPasswordActivity.class};
        // Buttons pair with screens by index: the set-password screen submits with
        // btn_complete_register, the reset screen with btn_reset_password.
        int[] buttons = {R.id.btn_complete_register, R.id.btn_reset_password};
        for (int i = 0; i < 2; i++) {
            // Both extras are supplied, so the screen stays open for the checks, unlike with the
            // bare intents of the first test.
            Intent intent = new Intent(app, screens[i]).putExtra("mobile", "13800000001").putExtra("captcha", "123456");
            Activity screen = open(screens[i].asSubclass(Activity.class), intent).get();
            // The checks come in order, each after another tap of the same button: an empty
            // password first, then an empty second entry, then a mismatch.
            click(screen, buttons[i]);
            toast("请输入登录密码");
            type(screen, R.id.et_password, "abc123");
            click(screen, buttons[i]);
            toast("请再次输入登录密码");
            // abc124 differs from abc123 by one character, so only the mismatch is left to report.
            type(screen, R.id.et_again_password, "abc124");
            click(screen, buttons[i]);
            toast("两次密码不一致");
            // No entry was accepted, so the screen must still be open.
            assertFalse(screen.isFinishing());
        }
    }
}
