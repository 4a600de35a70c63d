package com.pelbelio.smart.dazhu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppUtil {
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Whether the server's version is the installed one: the same text, or, for an installed
     * name of 5 characters or more, a server version that starts with it.
     */
    public static boolean isCurrentVersion(String serverVersion, String versionName) {
        return serverVersion.equals(versionName)
                || (versionName != null && versionName.length() >= 5 && serverVersion.startsWith(versionName));
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }
}
