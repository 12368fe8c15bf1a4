// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.plugins.kava;

import com.kaltura.playkit.PKEvent;

public class KavaAnalyticsEvent {
    /** Sent after each analytics report, naming the reported event. */
    public static class KavaAnalyticsReport implements PKEvent {
        public final String reportedEventName;

        public KavaAnalyticsReport(String reportedEventName) { this.reportedEventName = reportedEventName; }
    }

    public static final Class<KavaAnalyticsReport> reportSent = KavaAnalyticsReport.class;
}
