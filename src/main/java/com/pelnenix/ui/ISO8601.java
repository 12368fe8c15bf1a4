package com.pelnenix.ui;

import java.text.ParseException;
import java.util.Calendar;

/**
 * The older screens' name for the QnA REST API's ISO 8601 dates (written: it stood nowhere); the
 * format is DateUtils'.
 */
public final class ISO8601 {

    private ISO8601() {
    }

    public static String fromCalendar(Calendar calendar) {
        return DateUtils.formatCalendar(calendar);
    }

    public static Calendar toCalendar(String date) throws ParseException {
        return DateUtils.parse(date);
    }
}
