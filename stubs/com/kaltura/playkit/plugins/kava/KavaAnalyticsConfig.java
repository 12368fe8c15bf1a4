// Stand-in for Kaltura PlayKit (served by no registry). A plain player stand-in: it decodes no
// video; it keeps the media it is given, its position and its state, and reports them to its
// listeners as the real player would.
package com.kaltura.playkit.plugins.kava;

public class KavaAnalyticsConfig {
    private String applicationVersion;
    private Integer partnerId;
    private String entryId;
    private long dvrThreshold;

    public KavaAnalyticsConfig setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
        return this;
    }

    public KavaAnalyticsConfig setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public KavaAnalyticsConfig setEntryId(String entryId) {
        this.entryId = entryId;
        return this;
    }

    public KavaAnalyticsConfig setDvrThreshold(long dvrThreshold) {
        this.dvrThreshold = dvrThreshold;
        return this;
    }
}
