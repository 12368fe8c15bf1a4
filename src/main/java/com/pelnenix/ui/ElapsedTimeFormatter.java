package com.pelnenix.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.pelnenix.sdk.utils.UIUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import vs.FullViewHelper;

/** The older question page's helpers: elapsed times, the general error view and the full view's HTML cache. */
public final class ElapsedTimeFormatter {
    private ElapsedTimeFormatter() {
    }

    /** The time from start to end (milliseconds) in its largest whole unit: minutes, hours or days. */
    public static String format(long start, long end) {
        long minutes = Math.max(0, TimeUnit.MILLISECONDS.toMinutes(end - start));
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute" : " minutes");
        }
        long hours = TimeUnit.MINUTES.toHours(minutes);
        if (hours < 24) {
            return hours + (hours == 1 ? " hour" : " hours");
        }
        long days = TimeUnit.HOURS.toDays(hours);
        return days + (days == 1 ? " day" : " days");
    }

    /** Puts the general error view (something went wrong, try again) into the layout. */
    public static void showGeneralErrorView(Context context, FrameLayout layout) {
        UIUtils.getGeneralErrorView(context, layout);
    }

    /** The full view's HTML by its key (FullViewItem's link), which the full-view pager reads. */
    public static Map<String, Object> getHtmlCache() {
        return FullViewHelper.contentCache;
    }
}
