/*
 * Checks form input with regex matches that must cover the whole string. Null or empty input is
 * always rejected, and the second names are aliases.
 */
package com.evvalia.commonwidget.util;

import android.text.TextUtils;

/**
 * 输入校验：手机号、身份证、银行卡、姓名。
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    private static boolean matches(String regex, CharSequence input) {
        return !TextUtils.isEmpty(input) && input.toString().matches(regex);
    }

    /** 大陆手机号：1 开头 11 位 */
    public static boolean isMobile(CharSequence input) {
        // Second digit 3 to 9 followed by nine more digits, 11 in all; spaces or a country prefix
        // fail.
        return matches("1[3-9]\\d{9}", input);
    }

    public static boolean isPhone(CharSequence input) {
        return isMobile(input);
    }

    public static boolean isValidPhone(CharSequence input) {
        return isMobile(input);
    }

    /** 18 位身份证，末位校验码合格（15 位老证号只校验格式） */
    public static boolean isIdCard(CharSequence input) {
        // A 15-digit number that starts with 1 to 9 passes on format alone.
        if (matches("[1-9]\\d{14}", input)) return true;
        if (!matches("[1-9]\\d{16}[0-9Xx]", input)) return false;
        String id = input.toString().toUpperCase();
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // The weighted sum of the first 17 digits, mod 11, picks the check character. A sum of 100
        // gives 100 % 11 = 1, so the last character must be 0. A lowercase x passes because the
        // input was upper-cased.
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    public static boolean isValidIdCard(CharSequence input) {
        return isIdCard(input);
    }

    /** 银行卡号：12 到 19 位数字 */
    public static boolean isBankCard(CharSequence input) {
        return matches("\\d{12,19}", input);
    }

    /** 姓名：汉字（可含间隔号·）或英文字母，2 到 20 个字符 */
    public static boolean isName(CharSequence input) {
        // The Chinese branch allows only the basic CJK range and the middle dot. The Latin branch
        // must start with a letter and may contain spaces after it.
        return matches("[\\u4e00-\\u9fa5·]{2,20}|[A-Za-z][A-Za-z ]{1,19}", input);
    }

    public static boolean isValidName(CharSequence input) {
        return isName(input);
    }
}
