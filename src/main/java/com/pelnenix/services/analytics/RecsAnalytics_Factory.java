/*
 * Supplies RecsAnalytics for injection. get passes the analytics provider to provideInstance,
 * which resolves one AnalyticsService and wraps it in a new RecsAnalytics. newRecsAnalytics does
 * the same with a service that is already resolved.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecsAnalytics_Factory implements Factory<RecsAnalytics> {
    public final Provider<AnalyticsService> analyticsProvider;

    public RecsAnalytics_Factory(Provider<AnalyticsService> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public RecsAnalytics get() {
        return provideInstance(this.analyticsProvider);
    }

    public static RecsAnalytics_Factory create(Provider<AnalyticsService> provider) {
        return new RecsAnalytics_Factory(provider);
    }

    /**
     * No caching here; every call builds a new RecsAnalytics.
     */
    public static RecsAnalytics provideInstance(Provider<AnalyticsService> provider) {
        return new RecsAnalytics(provider.get());
    }

    public static RecsAnalytics newRecsAnalytics(AnalyticsService analyticsService) {
        return new RecsAnalytics(analyticsService);
    }
}
