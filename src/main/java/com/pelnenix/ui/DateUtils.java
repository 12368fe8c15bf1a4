package com.pelnenix.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The dates of the older QnA REST API: ISO 8601 with milliseconds and the zone offset.
 */
public class DateUtils {
    private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static Calendar parse(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(FORMAT, Locale.US).parse(date));
        return calendar;
    }

    public static String formatCalendar(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }
}
