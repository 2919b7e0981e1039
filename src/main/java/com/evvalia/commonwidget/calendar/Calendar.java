/*
 * Value type for one calendar day plus optional colored text marks. Identity rests only on year,
 * month and day: equals, hashCode and toInt all use the yyyyMMdd integer, so two instances that
 * differ in week, marks or arrange state still compare equal.
 */
package com.evvalia.commonwidget.calendar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日历中的一天：年月日（月从 1 起）、星期（0 为周日）、是否今天、是否已排班，以及若干标记（颜色+文字）。
 * 年月日相同即相等；toString 为 yyyyMMdd，用作标记表的键。
 */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean currentDay;
    /**
     * Public and also set through setArrange; there is no getter, so callers read the field
     * directly.
     */
    public boolean isArrange;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    void setWeek(int week) {
        this.week = week;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public void setArrange(boolean arrange) {
        isArrange = arrange;
    }

    public void addScheme(int color, String text) {
        // The list is created on first use, so getSchemes returns null until the first addScheme.
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(new Scheme(color, text));
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    /** 第一个标记的颜色，没有标记时为 0 */
    public int getSchemeColor() {
        return schemes == null || schemes.isEmpty() ? 0 : schemes.get(0).getShcemeColor();
    }

    boolean hasScheme() {
        return schemes != null && !schemes.isEmpty();
    }

    /** 可比较的整数 yyyyMMdd */
    int toInt() {
        // Example: year Y, month 3, day 7 gives Y * 10000 + 307, so comparing these ints orders
        // days by date.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).toInt() == toInt();
    }

    @Override
    public int hashCode() {
        return toInt();
    }

    @Override
    public String toString() {
        // Pads month and day to two digits, so month 3, day 7 ends in 0307; the year is written
        // without padding.
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    public static class Scheme implements Serializable {
        private final int shcemeColor;
        private final String scheme;

        public Scheme(int shcemeColor, String scheme) {
            this.shcemeColor = shcemeColor;
            this.scheme = scheme;
        }

        public int getShcemeColor() {
            return shcemeColor;
        }
    }
}
