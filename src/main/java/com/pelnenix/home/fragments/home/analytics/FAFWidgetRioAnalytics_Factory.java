/*
 * Builds FAFWidgetRioAnalytics objects from two providers. get() pulls an AnalyticsSession and an
 * AnalyticsProvider and hands them to newInstance, which calls the constructor. No instance is
 * kept, so each get() yields a new object.
 */
package com.pelnenix.home.fragments.home.analytics;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class FAFWidgetRioAnalytics_Factory implements Provider<FAFWidgetRioAnalytics> {
    /**
     * Despite its name, this holds the AnalyticsSession source, and get() reads it first.
     */
    private final Provider<AnalyticsSession> rioSDKProvider;

    private final Provider<AnalyticsProvider> paramsFactoryProvider;

    public FAFWidgetRioAnalytics_Factory(Provider<AnalyticsSession> provider, Provider<AnalyticsProvider> provider2) {
        this.rioSDKProvider = provider;
        this.paramsFactoryProvider = provider2;
    }

    public static FAFWidgetRioAnalytics_Factory create(Provider<AnalyticsSession> provider, Provider<AnalyticsProvider> provider2) {
        return new FAFWidgetRioAnalytics_Factory(provider, provider2);
    }

    public static FAFWidgetRioAnalytics newInstance(AnalyticsSession analyticsSession, AnalyticsProvider analyticsProvider) {
        return new FAFWidgetRioAnalytics(analyticsSession, analyticsProvider);
    }

    @Override
    public FAFWidgetRioAnalytics get() {
        return newInstance(this.rioSDKProvider.get(), this.paramsFactoryProvider.get());
    }
}
