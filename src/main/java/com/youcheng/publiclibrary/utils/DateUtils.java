/*
 * Each call creates a new SimpleDateFormat, so no formatter is shared across threads, since
 * SimpleDateFormat is not thread-safe. Locale.CHINA is fixed so month and weekday names do not
 * follow the device language. Unparseable input becomes null, and non-numeric stamps come back as
 * the input text.
 */
package com.youcheng.publiclibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing with explicit patterns such as "yyyy.MM.dd".
 */
public class DateUtils {

    /**
     * Parses text with the pattern; null when the text is empty or does not match.
     */
    public static Date convertToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // Parsing is lenient by default, so with "yyyy.MM.dd" a month of 13 rolls over into
            // January of the next year instead of failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats the date with the pattern; "" for null.
     */
    public static String convertToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Formats a time stamp in milliseconds since the epoch, given as text: "" for an empty stamp,
     * the text itself when it is not a number.
     */
    public static String stampToStrDate(String stamp, String pattern) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        try {
            // trim lets " 123 " parse, while "abc" comes back unchanged.
            return stampToStrDate(Long.parseLong(stamp.trim()), pattern);
        } catch (NumberFormatException e) {
            return stamp;
        }
    }

    /**
     * Formats a time stamp in milliseconds since the epoch.
     */
    public static String stampToStrDate(long stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(stamp));
    }
}
