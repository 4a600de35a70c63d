/*
 * Tests the launch screen's first-run privacy agreement popup and what each choice does. launch
 * builds the splash screen and idles the main looper, and agreement returns the popup only while
 * it is showing. Agreeing stores SP_IS_AGREEMENT through SharedPUtil, and after one second of
 * looper time the main screen is started. A stored flag skips the popup on a later launch.
 */
package com.pelbelio.smart.mingyueshan;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelbelio.smart.dazhu.utils.SharedPUtil;
import com.pelbelio.smart.mingyueshan.config.MYSConfig;
import com.pelbelio.smart.mingyueshan.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: the first-run privacy agreement and what each of its choices does. */
@RunWith(RobolectricTestRunner.class)
public class SplashAgreementTest {

    /**
     * setup runs create, start and resume; idling then runs the tasks they posted, such as showing
     * the popup.
     */
    private MysSplashActivity launch() {
        MysSplashActivity splash = Robolectric.buildActivity(MysSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private PopupWindow agreement() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup that was shown and then dismissed counts as absent.
        return popup != null && popup.isShowing() ? popup : null;
    }

    @Test
    public void agreeStoresTheFlagAndOpensMainAfterTheDelay() {
        MysSplashActivity splash = launch();
        PopupWindow popup = agreement();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.btn_agree).performClick();
        // The flag is stored as soon as 同意 is tapped.
        assertTrue(SharedPUtil.getInstance(splash).getBoolean(MYSConfig.SP_IS_AGREEMENT));
        // Nothing has started yet: the main screen waits for a one-second delay on the looper
        // clock.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MysMainActivity.class.getName(), next.getComponent().getClassName());
        // After starting the main screen, the splash screen finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        MysSplashActivity splash = launch();
        agreement().getContentView().findViewById(R.id.tv_exit).performClick();
        assertTrue(splash.isFinishing());
        // Exiting closes the splash screen without storing the flag, so the popup returns on the
        // next launch.
        assertFalse(SharedPUtil.getInstance(splash).getBoolean(MYSConfig.SP_IS_AGREEMENT));
    }

    @Test
    public void theTwoLinksOpenTheAgreementAndPrivacyPages() {
        MysSplashActivity splash = launch();
        TextView content = agreement().getContentView().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected in the popup text.
        assertEquals(2, links.length);
        String[][] expected = {
                {"《共建明月山用户服务协议》", MYSConfig.URL_USER_AGREEMENT, "共建明月山用户服务协议"},
                {"《共建明月山隐私政策》", MYSConfig.URL_USER_PRIVATE_POLICY, "共建明月山隐私政策"}};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            // Each span must cover exactly its bracketed title.
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            // Clicking a span starts WebActivity with the page's URL and its title without
            // brackets.
            link.onClick(content);
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(expected[i][1], web.getStringExtra("BUNDLE_WEB_URL"));
            assertEquals(expected[i][2], web.getStringExtra("BUNDLE_PAGE_TITLE"));
        }
    }

    @Test
    public void aLaterStartSkipsTheDialog() {
        // The flag is stored before launch, as agreeing would leave it.
        SharedPUtil.getInstance(RuntimeEnvironment.getApplication()).putBoolean(MYSConfig.SP_IS_AGREEMENT, true);
        MysSplashActivity splash = launch();
        assertNull(agreement());
        // Without the popup, the main screen still starts only after the one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MysMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
