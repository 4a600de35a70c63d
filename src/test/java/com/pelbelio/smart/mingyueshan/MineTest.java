/*
 * Robolectric tests of the 我的 tab, page index 2 of MysMainActivity. When logged in, the tab shows
 * the user's nickname and each account row starts its own screen. When logged out, three rows
 * start the login, while system settings still opens directly. The 放大 guide shows each brand's
 * images and starts the accessibility settings. The helpers logIn, startApp, text, click, started
 * and follow come from AccountFlow, and started() is compared with class names and, once, with an
 * intent action.
 */
package com.pelbelio.smart.mingyueshan;

import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.widget.ImageView;

import com.pelbelio.smart.mingyueshan.ui.mine.FeedbackActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.Mys_Fangda_Activity;
import com.pelbelio.smart.mingyueshan.ui.mine.Mys_Fangda_Content_Activity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysLoginActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.MysPersonalDataActivity;
import com.pelbelio.smart.mingyueshan.ui.mine.SystemSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 我的: the user's header and the rows, which ask for a login first where the code says so; the 放大 guide. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AccountFlow {

    @Test
    public void loggedInItShowsTheUserAndItsRowsOpenTheirScreens() throws Exception {
        // Logging in before startApp builds the tab with the account already set, so the nickname
        // reads mingyue rather than 未登录.
        logIn("13800000001");
        MysMainActivity main = startApp(2);
        assertEquals("mingyue", text(main, R.id.tv_nickname));
        // rows and screens are parallel arrays, so tapping rows[i] must start screens[i]; the
        // avatar and the info row both lead to personal data.
        int[] rows = {R.id.iv_mys_avatar, R.id.ll_mine_info, R.id.ll_feedback, R.id.ll_system_settings, R.id.ll_assemble_config};
        Class<?>[] screens = {MysPersonalDataActivity.class, MysPersonalDataActivity.class, FeedbackActivity.class,
                SystemSettingsActivity.class, Mys_Fangda_Activity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void loggedOutTheAccountRowsOpenTheLogin() {
        MysMainActivity main = startApp(2);
        assertEquals("未登录", text(main, R.id.tv_nickname));
        // Only these three rows ask for a login; system settings below stays reachable without an
        // account.
        for (int row : new int[]{R.id.iv_mys_avatar, R.id.ll_mine_info, R.id.ll_feedback}) {
            click(main, row);
            assertEquals(MysLoginActivity.class.getName(), started());
        }
        click(main, R.id.ll_system_settings);
        assertEquals(SystemSettingsActivity.class.getName(), started());
    }

    /**
     * Gives the resource id the view's background was created from, or 0 when there is no
     * background, so a brand without a second image compares equal to 0.
     */
    private static int image(Mys_Fangda_Content_Activity guide, int id) {
        Drawable d = ((ImageView) guide.findViewById(id)).getBackground();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void theMagnifierGuideShowsEachBrandAndOpensTheAccessibilitySettings() {
        click(startApp(2), R.id.ll_assemble_config);
        Mys_Fangda_Activity brands = follow(Mys_Fangda_Activity.class);
        // Each entry holds the brand's row id, then the expected first and second image; huawei's
        // 0 means its second view has no background.
        int[][] guides = {{R.id.ll_xiaomi_fangda, R.mipmap.xiaomi, R.mipmap.xiaomi22}, {R.id.ll_vivo_fangda, R.mipmap.vivo1, R.mipmap.vivo2},
                {R.id.ll_oppo_fangda, R.mipmap.oppo, R.mipmap.oppo2}, {R.id.ll_huawei_fangda, R.mipmap.huawei, 0}};
        for (int[] brand : guides) {
            click(brands, brand[0]);
            Mys_Fangda_Content_Activity guide = follow(Mys_Fangda_Content_Activity.class);
            assertEquals(brand[1], image(guide, R.id.assemble_img));
            assertEquals(brand[2], image(guide, R.id.assemble_img2));
            click(guide, R.id.btn_open_fangda);
            assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started());
        }
        // Each tap in the loop was consumed by started(), so null here proves nothing else was
        // started.
        assertNull(started());
    }
}
