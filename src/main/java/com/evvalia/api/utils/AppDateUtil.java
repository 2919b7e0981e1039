/*
 * Wraps one immutable millisecond timestamp, built either by parsing text with a pattern or
 * directly from millis. It can then be read back as millis, as calendar fields, or as display
 * text. Calendar fields and text use the device's default time zone. The static formatDate and
 * formatDateNumber work on plain text and ints without building an instance.
 */
package com.evvalia.api.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 一个日期值：按格式解析或由毫秒得到，再取毫秒、年月日或显示文字。
 */
public class AppDateUtil {

    private final long millis;

    private AppDateUtil(long millis) {
        this.millis = millis;
    }

    /**
     * 按 pattern 解析，失败返回 null。
     */
    public static AppDateUtil parse(String date, String pattern) {
        // A null input returns null rather than throwing.
        if (date == null) return null;
        try {
            // A new SimpleDateFormat is made on each call. parse reads only the leading part that
            // matches, so the pattern yyyy-MM-dd applied to "2020-05-01 10:00" gives midnight of
            // May 1.
            Date d = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            return d == null ? null : new AppDateUtil(d.getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    public static AppDateUtil fromMillis(long millis) {
        return new AppDateUtil(millis);
    }

    /**
     * 日期或日期时间文字只留日期：2020-05-01 10:00:00 → 2020-05-01；无法解析时原样返回，null 为空串。
     */
    public static String formatDate(String date) {
        if (date == null) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // Leading-part parsing is what drops the time. Lenient parsing also rolls invalid
            // values over, so "2020-13-01" becomes "2021-01-01".
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 年月日数字补足两位：3 → "03"。
     */
    public static String formatDateNumber(int number) {
        return String.format(Locale.CHINA, "%02d", number);
    }

    public long getTime() {
        return millis;
    }

    public long getTimeMillis() {
        return millis;
    }

    public long getMillis() {
        return millis;
    }

    public long toMillis() {
        return millis;
    }

    /**
     * 年、月（1-12）、日。
     */
    public int[] toYearMonthDay() {
        // Calendar.MONTH counts from zero, hence the +1 on the next line.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * 年、月、日的两位文字，如 {"2020", "03", "05"}。
     */
    public String[] splitDate() {
        int[] ymd = toYearMonthDay();
        // Only month and day are padded; the year is plain digits.
        return new String[]{String.valueOf(ymd[0]), formatDateNumber(ymd[1]), formatDateNumber(ymd[2])};
    }

    /**
     * 显示用日期：yyyy年MM月dd日。
     */
    public String format() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(millis));
    }

    public String toDateString() {
        return format();
    }

    public String toDisplayString() {
        return format();
    }
}
