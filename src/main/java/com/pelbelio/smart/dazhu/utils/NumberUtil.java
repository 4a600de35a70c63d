/*
 * Formats numbers for display with a fixed locale, so the decimal separator is always a dot.
 */
package com.pelbelio.smart.dazhu.utils;

import java.util.Locale;

/**
 * 数字格式
 */
public class NumberUtil {
    /** 保留一位小数（四舍五入），如 2.345 得 "2.3" */
    public static String formatDotOne(double number) {
        return String.format(Locale.CHINA, "%.1f", number);
    }
}
