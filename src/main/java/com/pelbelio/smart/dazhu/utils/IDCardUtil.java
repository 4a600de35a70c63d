/*
 * Checks an ID number in order: format, then birth date, then check character. It returns the
 * first failing check's message, or an empty string if all pass.
 */
package com.pelbelio.smart.dazhu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 18 位居民身份证号校验（GB 11643）：格式、出生日期、末位校验码
 */
public class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * @return 空字符串表示通过，否则为提示信息
     */
    public static String identityCardVerification(String idCard) {
        // Null fails the pattern; upper-casing lets a lowercase x pass.
        String id = idCard == null ? "" : idCard.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            return "身份证号应为18位数字（末位可为X）";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as month 13 instead of rolling them
        // over.
        format.setLenient(false);
        try {
            Date birthday = format.parse(id.substring(6, 14));
            if (birthday.after(new Date())) {
                return "身份证号中的出生日期无效";
            }
        } catch (ParseException e) {
            return "身份证号中的出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted digit sum modulo 11 indexes CHECK_CODES; a remainder of 2 requires X as the
        // last character.
        if (id.charAt(17) != CHECK_CODES.charAt(sum % 11)) {
            return "身份证号校验码不正确";
        }
        return "";
    }
}
