/*
 * Provider for QNAEditAnalytics, which takes an AnalyticsTracker, an AnalyticsProvider and an
 * AnalyticsSession; create, the constructor and newInstance all keep that argument order, and get
 * relies on it when it passes resolved values to newInstance by position.
 */
package com.pelnenix.qna.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class QNAEditAnalytics_Factory implements Provider<QNAEditAnalytics> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AnalyticsProvider> clientCommonFactoryProvider;
    private final Provider<AnalyticsSession> rioSDKProvider;

    public QNAEditAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsProvider> clientCommonFactoryProvider, Provider<AnalyticsSession> rioSDKProvider) {
        this.analyticsProvider = analyticsProvider;
        this.clientCommonFactoryProvider = clientCommonFactoryProvider;
        this.rioSDKProvider = rioSDKProvider;
    }
    

    public static QNAEditAnalytics_Factory create(Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsProvider> clientCommonFactoryProvider, Provider<AnalyticsSession> rioSDKProvider) {
        return new QNAEditAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider, rioSDKProvider);
    }

    /**
     * Builds from dependencies already in hand, skipping the providers.
     */
    public static QNAEditAnalytics newInstance(AnalyticsTracker analyticsTracker, AnalyticsProvider clientCommonFactory, AnalyticsSession rioSDK) {
        return new QNAEditAnalytics(analyticsTracker, clientCommonFactory, rioSDK);
    }

    @Override
    public QNAEditAnalytics get() {
        // All three providers are resolved on every call, in field order, and a new
        // QNAEditAnalytics is built each time.
        return newInstance(this.analyticsProvider.get(), this.clientCommonFactoryProvider.get(), this.rioSDKProvider.get());
    }
}
