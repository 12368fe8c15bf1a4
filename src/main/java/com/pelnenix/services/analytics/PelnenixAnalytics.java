/*
 * Base tracker that also holds an AnalyticsDataManager for subclasses, plus ParamsBuilder, which
 * builds string parameter maps through chained append calls.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PelnenixAnalytics extends BaseAnalyticsTracker {

    protected AnalyticsDataManager analyticsDataManager;

    public static class ParamsBuilder {

        private Map<String, String> params = new HashMap<>();

        public ParamsBuilder() {
        }

        /**
         * Each value is stored as String.valueOf(value), so null becomes "null" and a repeated key
         * keeps its last value.
         */
        public ParamsBuilder append(String key, Object value) {
            params.put(key, String.valueOf(value));
            return this;
        }

        public Map<String, String> build() {
            // Returns the builder's own map, not a copy, so appends made after build still change
            // it.
            return params;
        }
    }

    @Inject
    public PelnenixAnalytics(AnalyticsTracker analytics, AnalyticsDataManager analyticsDataManager) {
        super(analytics);
        this.analyticsDataManager = analyticsDataManager;
    }
}
