// Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl is served by no
// registry here). A plain tracking stand-in: it keeps the screen name and the hits it is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private final List<Map<String, String>> sentHits = new ArrayList<>();
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(String trackingId) { this.trackingId = trackingId; }

    public void enableAdvertisingIdCollection(boolean enabled) { advertisingIdCollection = enabled; }

    public void setScreenName(String screenName) { this.screenName = screenName; }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        if (screenName != null) sent.put("&cd", screenName);
        sentHits.add(sent);
    }
}
