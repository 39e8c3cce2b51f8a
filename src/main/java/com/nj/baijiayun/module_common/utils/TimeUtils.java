/*
 * Turns epoch seconds into month or day keys with a fresh SimpleDateFormat per call, and builds a
 * zero-padded day key from numbers.
 */
package com.nj.baijiayun.module_common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date keys of the calendar: a month is yyyy-MM and a day is yyyy-MM-dd, both in local time.
 */
public class TimeUtils {

    public static String formatMonth(long timeInSec) {
        return format("yyyy-MM", timeInSec);
    }

    public static String formatDay(long timeInSec) {
        return format("yyyy-MM-dd", timeInSec);
    }

    /**
     * month counts from 1.
     */
    public static String formatDate(int year, int month, int day) {
        // Zero-padded with a fixed locale: year 2, month 3, day 4 gives 0002-03-04.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    private static String format(String pattern, long timeInSec) {
        // Seconds are multiplied by 1000 into milliseconds, so 60 becomes Date(60000). A new
        // formatter per call means no instance is shared across threads.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeInSec * 1000));
    }
}
