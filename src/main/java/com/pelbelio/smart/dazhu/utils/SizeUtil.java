/*
 * Converts dp to pixels and reads the screen width from the display metrics.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class SizeUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
