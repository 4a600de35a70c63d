/*
 * Date helpers that cut a date-time string to its date part by position and read today's day of
 * month from the device clock.
 */
package com.pelbelio.smart.dazhu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期
 */
public class DateUtil {
    /** "yyyy-MM-dd HH:mm:ss" 取日期部分 "yyyy-MM-dd"；为空或更短时原样返回 */
    public static String transformDateTimeToDate(String dateTime) {
        if (dateTime == null || dateTime.length() < 10) {
            return dateTime;
        }
        return dateTime.substring(0, 10);
    }

    /** 今天是几号 */
    public static String getDayOfMonth() {
        // "dd" pads to two digits, so the 5th gives "05".
        return new SimpleDateFormat("dd", Locale.CHINA).format(new Date());
    }
}
