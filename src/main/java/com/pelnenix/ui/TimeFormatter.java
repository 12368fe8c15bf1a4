package com.pelnenix.ui;

import android.content.Context;

import com.pelnenix.R;

import java.util.concurrent.TimeUnit;

/** How long a question waited for its answer, as my questions shows it. */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** The time from start to end (milliseconds): in minutes under an hour, in hours under a day, else in days. */
    public static String formatTimeDifference(Context context, long start, long end) {
        long minutes = Math.max(0, TimeUnit.MILLISECONDS.toMinutes(end - start));
        if (minutes < 60) {
            return context.getString(R.string.time_difference_minutes, minutes);
        }
        long hours = TimeUnit.MINUTES.toHours(minutes);
        if (hours < 24) {
            return context.getString(R.string.time_difference_hours, hours);
        }
        return context.getString(R.string.time_difference_days, TimeUnit.HOURS.toDays(hours));
    }
}
