/*
 * Parses the server's timestamp text into a Date and reads the calendar year, month and day back
 * out of a Date.
 */
package com.jalvivan.englishlistener.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /**
     * Parses the server's time format, "yyyy-MM-dd HH:mm:ss".
     */
    public static Date getDate(String time) throws ParseException {
        // A new formatter on every call, since SimpleDateFormat keeps state and is not
        // thread-safe; text not in this form throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
    }

    public static int getDateYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getDateMonth(Date date) {
        // Calendar.MONTH counts from 0, so January comes back as 0 + 1 = 1.
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDateDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    private static int field(Date date, int field) {
        // Calendar.getInstance uses the device's default time zone, so the fields are local to the
        // device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
