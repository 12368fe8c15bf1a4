package com.pelnenix.sdk.analytics.data;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The analytics data that PelnenixAnalytics trackers are handed beside their tracker; none is read yet. */
@Singleton
public class AnalyticsDataManager {

    @Inject
    public AnalyticsDataManager() {
    }
}
