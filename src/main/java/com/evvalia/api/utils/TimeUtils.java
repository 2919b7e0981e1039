/*
 * Date arithmetic and display text. Every method builds a fresh Calendar or SimpleDateFormat in
 * the device's default time zone. Day differences compare the local midnights of two instants, and
 * most relative labels are built on that day count.
 */
package com.evvalia.api.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间计算与显示。天数差都按自然日计算。
 */
public class TimeUtils {

    /**
     * A fixed 24 hours. daysBetween rounds the quotient because days that include a clock change
     * are an hour shorter or longer.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * a 所在日减 b 所在日的天数。
     */
    public static int daysBetween(long a, long b) {
        // For example, a at 2020-05-03 01:00 and b at 2020-05-01 23:00 are 26 hours apart, but
        // their midnights are two days apart, so the result is 2.
        return (int) Math.round((startOfDay(a) - startOfDay(b)) / (double) DAY);
    }

    public static int getDaysBetween(long a, long b) {
        return daysBetween(a, b);
    }

    /**
     * millis 所在日距今天的天数，将来为正、过去为负。
     */
    public static int daysFromToday(long millis) {
        return daysBetween(millis, System.currentTimeMillis());
    }

    public static int daysFromNow(long millis) {
        return daysFromToday(millis);
    }

    public static int daysUntil(long millis) {
        return daysFromToday(millis);
    }

    public static String getYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 星期下标，0 为周日。
     */
    public static int getWeekIndex(String year, String month, String day) {
        Calendar c = Calendar.getInstance();
        // month is 1-based text. Non-numeric input makes parseInt throw NumberFormatException.
        c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getDaysOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 explicitly, so that today's day-of-month (for example 31) cannot
        // roll the calendar into the next month before the maximum is read.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天 / 明天 / 周几。
     */
    public static String formatFriendlyDate(long millis) {
        int days = daysFromToday(millis);
        if (days == 0) return "今天";
        if (days == 1) return "明天";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Any other day, past ones included, shows only its weekday name.
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 评论、会话时间：刚刚、x分钟前、x小时前、昨天，更早为 MM-dd（跨年 yyyy-MM-dd）；withClock 时更早的日期后附 HH:mm。
     */
    public static String formatTime(long millis, boolean withClock) {
        long now = System.currentTimeMillis();
        long diff = now - millis;
        // A negative diff, meaning a future time, skips both relative branches. For example,
        // diff=125000 gives "2分钟前".
        if (diff >= 0 && diff < 60_000L) return "刚刚";
        if (diff >= 0 && diff < 3_600_000L) return diff / 60_000L + "分钟前";
        int days = daysBetween(now, millis);
        // A future time on the same day shows HH:mm, because hours-ago only applies to the past.
        if (days == 0) return diff >= 0 ? diff / 3_600_000L + "小时前" : format(millis, "HH:mm");
        String clock = withClock ? " " + format(millis, "HH:mm") : "";
        if (days == 1) return "昨天" + clock;
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(millis);
        // Future dates on other days also arrive here, since days is then negative.
        return format(millis, c.get(Calendar.YEAR) == year ? "MM-dd" : "yyyy-MM-dd") + clock;
    }

    /**
     * 聊天消息时间：今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm；full 时总是 yyyy-MM-dd HH:mm。
     */
    public static String formatMsgTime(long millis, boolean full) {
        if (full) return format(millis, "yyyy-MM-dd HH:mm");
        int days = daysBetween(System.currentTimeMillis(), millis);
        if (days == 0) return format(millis, "HH:mm");
        if (days == 1) return "昨天 " + format(millis, "HH:mm");
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(millis);
        return format(millis, c.get(Calendar.YEAR) == year ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /**
     * 语音秒数：12 → 12''。
     */
    public static String formatTime(int seconds) {
        return seconds + "''";
    }

    /**
     * 播放时长秒数 → mm:ss。
     */
    public static String formatDuration(int seconds) {
        // Minutes are not capped at 59, so 3725 gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTimePlay(int seconds) {
        return formatDuration(seconds);
    }

    public static String secondsToTime(int seconds) {
        return formatDuration(seconds);
    }

    public static String formatVoiceTime(int seconds) {
        return formatDuration(seconds);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
