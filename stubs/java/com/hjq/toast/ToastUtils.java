// Stand-in for the Toaster library (com.hjq.toast): only the members this app calls are here.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Shows a plain android.widget.Toast with the application context, on the main thread. */
public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        Toast.makeText(application(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int id) {
        show(application().getString(id));
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }

    /** The Application given to init, else the running one looked up from ActivityThread. */
    private static Context application() {
        if (sApplication != null) {
            return sApplication;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
