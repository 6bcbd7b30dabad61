/*
 * Checks DateUtils' conversions between Date values, "yyyy.MM" and "yyyy.MM.dd" text, and
 * millisecond stamps, as the edit screens and lists use them, including what empty, null or
 * unparseable input yields.
 */
package com.youcheng.publiclibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rule: the date conversions of the edit screens (start/end "yyyy.MM", picked dates sent as "yyyy.MM.dd") and the lists' time stamps. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void convertsPickedDatesAndStamps() {
        // the work / project screens refuse a start after the end by comparing the parsed months
        assertTrue(DateUtils.convertToDate("2020.03", "yyyy.MM").getTime() > DateUtils.convertToDate("2019.12", "yyyy.MM").getTime());
        // GregorianCalendar months are zero-based, so 2 is March; "yyyy.MM" parses to the first
        // day of that month at local midnight.
        assertEquals(new GregorianCalendar(2020, 2, 1).getTime(), DateUtils.convertToDate("2020.03", "yyyy.MM"));
        // Unparseable or empty text gives null rather than an exception.
        assertNull(DateUtils.convertToDate("至今", "yyyy.MM"));
        assertNull(DateUtils.convertToDate("", "yyyy.MM"));

        // picked dates are shown and sent zero-padded
        assertEquals("2015.03", DateUtils.convertToString(new GregorianCalendar(2015, 2, 9).getTime(), "yyyy.MM"));
        // The time of day is dropped, and month and day are zero-padded.
        assertEquals("2026.01.05", DateUtils.convertToString(new GregorianCalendar(2026, 0, 5, 23, 59).getTime(), "yyyy.MM.dd"));
        // A null date gives an empty string.
        assertEquals("", DateUtils.convertToString(null, "yyyy.MM.dd"));

        // the server's millisecond stamps, given as text
        long stamp = new GregorianCalendar(2026, 11, 15, 8, 30).getTimeInMillis();
        // The stamp and its formatting both use the default time zone, so the day matches whether
        // the stamp is given as text or as a long.
        assertEquals("2026.12.15", DateUtils.stampToStrDate(String.valueOf(stamp), "yyyy.MM.dd"));
        assertEquals("2026.12.15", DateUtils.stampToStrDate(stamp, "yyyy.MM.dd"));
        // Empty text gives "", and text that is not a number comes back unchanged.
        assertEquals("", DateUtils.stampToStrDate("", "yyyy.MM.dd"));
        assertEquals("昨天", DateUtils.stampToStrDate("昨天", "yyyy.MM.dd"));
    }
}
