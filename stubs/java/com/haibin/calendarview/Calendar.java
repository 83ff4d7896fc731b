// Stand-in for the CalendarView library (haibin): one day of the calendar, with the scheme text
// that marks it. toString() is the day's key in a scheme map: yyyyMMdd digits.
package com.haibin.calendarview;

import java.util.Locale;

public final class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;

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

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    static String key(int year, int month, int day) {
        return String.format(Locale.ROOT, "%d%02d%02d", year, month, day);
    }

    @Override
    public String toString() {
        return key(year, month, day);
    }
}
