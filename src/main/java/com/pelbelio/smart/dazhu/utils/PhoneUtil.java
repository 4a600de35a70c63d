/*
 * Accepts exactly 11 digits starting with 1 then 3 to 9; null, spaces or prefixes fail.
 */
package com.pelbelio.smart.dazhu.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
