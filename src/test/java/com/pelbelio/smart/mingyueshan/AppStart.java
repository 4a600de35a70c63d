/*
 * Boots the app in Robolectric the way a device launcher would, follows the screens it opens,
 * answers the first-run agreement popup if one is showing, then prints the front screen's visible
 * texts and renders its decor view into a PNG. `settle` advances the main looper and replaces
 * `front` whenever an activity start with a component is recorded, so `front` tracks the newest
 * activity built. `print` and `collect` walk a view tree depth first. The server is started before
 * the launch so the first screen's requests have somewhere to go.
 */
package com.pelbelio.smart.mingyueshan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the app from the manifest's MAIN/LAUNCHER activity against the
 * stand-in server, lets it settle, prints the activity in front with its visible texts and writes
 * target/screen.png. On a fresh start the first-run privacy agreement is in front: it is printed,
 * answered with 同意 as a first-time user would, and the app settles again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Replaced by settle with each started activity; print reports its class name, so the popup's
     * texts are labelled with the activity behind it.
     */
    private Activity front;

    @Test
    public void start() throws Exception {
        StandInServer.ensureRunning();
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the package's launcher entry rather than a fixed class, so a change of
        // launcher activity in the manifest needs no change here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup drives create, start, resume and makes the activity visible, so its first posted
        // work is queued before settle runs the looper.
        front = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle();
        // Robolectric keeps the last popup the application showed; isShowing skips one already
        // dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            print(popup.getContentView());
            // Agreeing may start further activities or requests, hence the second settle.
            popup.getContentView().findViewById(R.id.btn_agree).performClick();
            settle();
        }
        print(front.getWindow().getDecorView());
        View root = front.getWindow().getDecorView();
        // The decor view has been laid out by setup; a zero width or height here would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory; if target does not exist, FileOutputStream
        // throws FileNotFoundException.
        File png = new File(System.getProperty("user.dir"), "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] png: " + png);
    }

    /** Runs the app for a few seconds of its clock, following every activity it starts. */
    private void settle() throws InterruptedException {
        // Sixty rounds of 100 ms move the main looper's clock on by six seconds in all, while the
        // 30 ms real sleep per round gives background threads about 1.8 seconds of wall time to
        // post their answers.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each call removes the intent it returns, so a started activity is followed once; the
            // application's shadow is asked when the activity's has nothing.
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // An intent without a component has no class to load and is left unbuilt.
            if (next != null && next.getComponent() != null) {
                try {
                    front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    // A started class that cannot be loaded ends the run at once instead of being
                    // skipped.
                    throw new IllegalStateException(e);
                }
            }
            Thread.sleep(30);
        }
    }

    private void print(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] activity: " + front.getClass().getName());
        for (String text : texts) {
            System.out.println("[screen]   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible drops its whole subtree, since its children cannot be seen
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Emptiness is checked before trimming, so a text of only spaces is still added, as an
        // empty string.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order, so texts come out depth first in the tree's
                // own order.
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
