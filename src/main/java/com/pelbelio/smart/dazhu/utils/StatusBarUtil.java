/*
 * Looks up the platform's status bar height dimension by name and converts it to pixels.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarUtil {
    /** 状态栏高度（px），取不到时为0 */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
