/*
 * Checks three platform wirings through Robolectric: the manifest's push receivers and service,
 * the FileProvider path rules, and ActivityUtil.goToCall's permission check and confirmation
 * popup. Receivers and services are found by querying the package manager for intents limited to
 * this package, and push handling is confirmed through MPushReceiver's log lines. The call tests
 * show that without CALL_PHONE no popup appears, while with it a popup names the number, and its
 * 呼叫 button starts an ACTION_VIEW intent whose tel: number has no hyphen.
 */
package com.pelbelio.smart.mingyueshan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.pelbelio.smart.mingyueshan.receiverBakup.MPushReceiver;
import com.pelbelio.smart.mingyueshan.receiverBakup.MessageReceiver;
import com.pelbelio.smart.mingyueshan.service.CommonService;
import com.pelbelio.smart.mingyueshan.ui.NoticeActivity;
import com.pelbelio.smart.mingyueshan.utils.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.pelbelio.smart.mingyueshan.HomeJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push delivery to the declared receivers, the file provider's paths, and a call from ActivityUtil. */
@RunWith(RobolectricTestRunner.class)
public class PushFilesAndCallTest {
    /**
     * The Robolectric application, used for package-manager queries, broadcasts and the file
     * directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the class names of this package's receivers for the action, or an empty list when
     * none match.
     */
    private List<String> receiversOf(String action) {
        List<String> names = new ArrayList<>();
        // setPackage limits the query to the app's own manifest, so receivers of other packages
        // never count.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(new Intent(action).setPackage(app.getPackageName()), 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    private boolean logged(String message) {
        // Matches a whole message exactly among the entries logged under the tag MPushReceiver.
        return ShadowLog.getLogsForTag("MPushReceiver").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void pushBroadcastsReachTheDeclaredReceiversAndService() {
        // MESSAGE_RECEIVED must reach both receivers, while NOTIFICATION_OPENED only has to reach
        // MPushReceiver.
        assertTrue(receiversOf("cn.jpush.android.intent.MESSAGE_RECEIVED").containsAll(List.of(MPushReceiver.class.getName(), MessageReceiver.class.getName())));
        assertTrue(receiversOf("cn.jpush.android.intent.NOTIFICATION_OPENED").contains(MPushReceiver.class.getName()));
        assertTrue(app.getPackageManager().queryIntentServices(new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0)
                .stream().anyMatch(info -> info.serviceInfo.name.equals(CommonService.class.getName())));

        // Broadcasts are queued on the main looper; the idle below delivers them before the log is
        // read.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg-1"));
        // Both the message text and an EXTRA JSON are sent, but only the message text is checked
        // in the log.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "明月山开园")
                .putExtra("cn.jpush.android.EXTRA", "{\"key\":{\"id\":1}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("[MPushReceiver] 接收Registration Id : reg-1"));
        assertTrue(logged("[MPushReceiver] 接收到推送下来的自定义消息: 明月山开园"));
    }

    @Test
    public void theFileProviderSharesExternalFilesAndRefusesOthers() {
        // A file under external storage maps to the provider's external root with the same
        // relative path.
        File apk = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/mingyueshan.apk");
        assertEquals("content://com.pelbelio.smart.mingyueshan.fileprovider/external/" + Environment.DIRECTORY_DOWNLOADS + "/mingyueshan.apk",
                FileProvider.getUriForFile(app, "com.pelbelio.smart.mingyueshan.fileprovider", apk).toString());
        try {
            // A file in the private files directory has no matching path, so getUriForFile throws
            // IllegalArgumentException.
            FileProvider.getUriForFile(app, "com.pelbelio.smart.mingyueshan.fileprovider", new File(app.getFilesDir(), "private.txt"));
            // This AssertionError is not caught by the IllegalArgumentException handler below, so
            // the test fails only when the file was shared.
            throw new AssertionError("a private file was shared");
        } catch (IllegalArgumentException expected) {
            // only the paths in res/xml/mys_file_paths.xml are shared
        }
    }

    @Test
    public void aCallAsksFirstAndDialsTheNumberWithoutHyphens() {
        // NoticeActivity serves only as a running activity to host the popup.
        Activity screen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ActivityUtil.goToCall(screen, "0818-1234567");
        // With neither permission granted, goToCall shows no popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()); // no permission, no call

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        ActivityUtil.goToCall(screen, "0818-1234567");
        // Runs the looper so the confirmation popup is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The prompt must occur exactly once in the popup's views.
        assertEquals(1, MainTabsTest.texts(dialog.getContentView(), "呼叫：0818-1234567", new ArrayList<>()).size());
        MainTabsTest.texts(dialog.getContentView(), "呼叫", new ArrayList<>()).get(0).performClick();
        // next() yields the intent started when 呼叫 is clicked.
        Intent dial = next();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // The hyphen is dropped: 0818-1234567 is dialed as tel:08181234567.
        assertEquals("tel:08181234567", dial.getDataString());
    }

    @Test
    public void aCallNeedsOnlyThePhonePermissionNotTheCamera() {
        Activity screen = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityUtil.goToCall(screen, "0818-7654321");
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(dialog);
        assertEquals(1, MainTabsTest.texts(dialog.getContentView(), "呼叫：0818-7654321", new ArrayList<>()).size());
    }
}
