// Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics: its classes live in
// play-services-analytics-impl, which no registry here serves; 8.4.0 needs play-services-basement
// 8.4, while the app takes 18.x). A plain tracking stand-in: trackers keep what they are sent.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {}

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) { return new Tracker(trackingId); }
}
