package com.pelnenix.paq.analytics;

import com.pelnenix.analytics.api.AnalyticsService;

import javax.inject.Provider;

/**
 * Every get() builds a new PaqRemoteLoggerHandler, and the AnalyticsService is resolved on each
 * call.
 */
public final class PaqRemoteLoggerHandler_Factory implements Provider<PaqRemoteLoggerHandler> {
    private final Provider<AnalyticsService> analyticsServiceProvider;

    public PaqRemoteLoggerHandler_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    public static PaqRemoteLoggerHandler_Factory create(Provider<AnalyticsService> analyticsServiceProvider) {
        return new PaqRemoteLoggerHandler_Factory(analyticsServiceProvider);
    }

    /**
     * Direct creation from a ready instance, with no provider lookup.
     */
    public static PaqRemoteLoggerHandler newInstance(AnalyticsService analyticsService) {
        return new PaqRemoteLoggerHandler(analyticsService);
    }

    @Override // javax.inject.Provider
    public PaqRemoteLoggerHandler get() {
        return newInstance(this.analyticsServiceProvider.get());
    }
}
