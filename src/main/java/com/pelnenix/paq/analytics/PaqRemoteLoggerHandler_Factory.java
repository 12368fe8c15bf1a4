/*
 * Dagger provider for PaqRemoteLoggerHandler, whose only dependency is an AnalyticsTracker
 * resolved when get() is called.
 */
package com.pelnenix.paq.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import javax.inject.Provider;

public final class PaqRemoteLoggerHandler_Factory implements Provider<PaqRemoteLoggerHandler> {
    private final Provider<AnalyticsTracker> analyticsServiceProvider;

    public PaqRemoteLoggerHandler_Factory(Provider<AnalyticsTracker> analyticsServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    public static PaqRemoteLoggerHandler_Factory create(Provider<AnalyticsTracker> analyticsServiceProvider) {
        return new PaqRemoteLoggerHandler_Factory(analyticsServiceProvider);
    }

    public static PaqRemoteLoggerHandler newInstance(AnalyticsTracker analyticsService) {
        return new PaqRemoteLoggerHandler(analyticsService);
    }

    @Override // javax.inject.Provider
    public PaqRemoteLoggerHandler get() {
        // A new handler is built on each call. Whether handlers share one tracker depends on how
        // analyticsServiceProvider is scoped.
        return newInstance(this.analyticsServiceProvider.get());
    }
}
