/*
 * Number and text formatting helpers. They round with BigDecimal HALF_UP, pad two-digit fields,
 * parse loosely and fall back to 0 or the input, and reshape display strings. Many methods are
 * alternative names that delegate to one implementation.
 */
package com.evvalia.api.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 金额、数量、日期数字与文字的格式化。
 */
public class FormatUtils {

    /**
     * 最多保留 scale 位小数，去掉末尾的 0：12.50 → 12.5，3.00 → 3。
     */
    public static String formatDecimal(double value, int scale) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds to 2.68. toPlainString
        // avoids exponent form after stripping, where 100 would otherwise print as 1E+2.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatPrice(double value) {
        return formatDecimal(value, 2);
    }

    public static String formatPrice(double value, int scale) {
        return formatDecimal(value, scale);
    }

    /** 两位小数的金额文本（12 → 12.00），数据绑定按 "." 拆成整数与小数两段显示。 */
    public static String toDoubleString(double value) {
        return formatAmount(value);
    }

    /**
     * 固定两位小数：12.5 → 12.50。
     */
    public static String formatAmount(double value) {
        // Zeros are not stripped, so 3 becomes 3.00.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 文字金额同样格式化为两位小数，非数字原样返回。
     */
    public static String formatAmount(String value) {
        try {
            // A null input makes parseDouble throw, which is caught, so null is returned
            // unchanged. Text such as "1e3" parses and gives 1000.00.
            return formatAmount(Double.parseDouble(value));
        } catch (Exception e) {
            return value;
        }
    }

    public static String formatMoney(double value) {
        return formatAmount(value);
    }

    public static String formatPriceTwoDecimals(double value) {
        return formatAmount(value);
    }

    /**
     * 点赞等数量：万以上显示为 1.2w。
     */
    public static String formatCount(int count) {
        if (count < 10000) return String.valueOf(count);
        // 12345 gives 1.2345, rounded to 1.2, so "1.2w". 99999 rounds up to 10.0 and is stripped
        // to "10w".
        return formatDecimal(count / 10000d, 1) + "w";
    }

    /**
     * 去掉小数部分的整数文字：3.0 → 3。
     */
    public static String formatNumber(double value) {
        // The cast truncates toward zero, so -2.7 gives -2.
        return String.valueOf((long) value);
    }

    /**
     * 两位数字：3 → 03。
     */
    public static String padTwoDigits(int number) {
        return String.format(Locale.CHINA, "%02d", number);
    }

    public static String formatTwoDigits(int number) {
        return padTwoDigits(number);
    }

    public static String padZero(int number) {
        return padTwoDigits(number);
    }

    /**
     * 解析整数，非数字为 0。
     */
    public static int parseInt(String text) {
        try {
            // Null input, non-numeric text and values out of int range all end in the catch and
            // give 0.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 去掉前导 0："03" → "3"。
     */
    public static String trimLeadingZero(String text) {
        // Anything that does not parse becomes "0"; for example, "abc" gives "0".
        return String.valueOf(parseInt(text));
    }

    public static String removeLeadingZero(String text) {
        return trimLeadingZero(text);
    }

    public static String toInt(String text) {
        return trimLeadingZero(text);
    }

    /**
     * yyyy-MM-dd HH:mm:ss → 毫秒，解析失败为 0。
     */
    public static long dateToMillis(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        try {
            // Lenient parsing reads the leading match, and out-of-range fields roll over rather
            // than failing.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseTimeMillis(String date) {
        return dateToMillis(date);
    }

    /**
     * 倒计时毫秒 → HH:mm:ss。
     */
    public static String formatDuration(long millis) {
        // Negative values clamp to zero, and hours do not wrap at 24. For example, 90061000 ms
        // gives 25:01:01.
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public static String formatCountdown(long millis) {
        return formatDuration(millis);
    }

    /**
     * 超过 max 个字符时截断并加省略号。
     */
    public static String ellipsize(String text, int max) {
        if (text == null || text.length() <= max) return text;
        return text.substring(0, max) + "…";
    }

    /**
     * 13812345678 → 138 1234 5678。
     */
    public static String formatPhone(String phone) {
        // Only strings of exactly 11 characters are grouped; any other length is returned
        // unchanged.
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    public static String maskPhone(String phone) {
        return StringUtils.maskPhone(phone);
    }
}
