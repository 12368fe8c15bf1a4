/*
 * Provider for QuestionAndAnswersAnalytics, which needs an AnalyticsTracker, an AnalyticsProvider,
 * an AccessDataSource and an AnalyticsSession. The four dependencies travel in that same order
 * through create, the constructor, newInstance and get, which resolves each provider and passes
 * the values to newInstance by position, so reordering one signature means reordering them all.
 */
package com.pelnenix.qna.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import access.state.AccessDataSource;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class QuestionAndAnswersAnalytics_Factory implements Provider<QuestionAndAnswersAnalytics> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AnalyticsProvider> clientCommonFactoryProvider;
    private final Provider<AccessDataSource> subscriptionManagerProvider;
    private final Provider<AnalyticsSession> rioSDKProvider;

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public QuestionAndAnswersAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsProvider> clientCommonFactoryProvider, Provider<AccessDataSource> subscriptionManagerProvider, Provider<AnalyticsSession> rioSDKProvider) {
        this.analyticsProvider = analyticsProvider;
        this.clientCommonFactoryProvider = clientCommonFactoryProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.rioSDKProvider = rioSDKProvider;
    }


    public static QuestionAndAnswersAnalytics_Factory create(Provider<AnalyticsTracker> analyticsProvider, Provider<AnalyticsProvider> clientCommonFactoryProvider, Provider<AccessDataSource> subscriptionManagerProvider, Provider<AnalyticsSession> rioSDKProvider) {
        return new QuestionAndAnswersAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider, subscriptionManagerProvider, rioSDKProvider);
    }

    /**
     * Builds from four instances already in hand, with no provider lookups.
     */
    public static QuestionAndAnswersAnalytics newInstance(AnalyticsTracker analyticsTracker, AnalyticsProvider clientCommonFactory, AccessDataSource subscriptionManager, AnalyticsSession rioSDK) {
        return new QuestionAndAnswersAnalytics(analyticsTracker, clientCommonFactory, subscriptionManager, rioSDK);
    }

    @Override
    public QuestionAndAnswersAnalytics get() {
        // Each call resolves all four providers again and constructs a new
        // QuestionAndAnswersAnalytics; this class keeps no instance.
        return newInstance(this.analyticsProvider.get(), this.clientCommonFactoryProvider.get(), this.subscriptionManagerProvider.get(), this.rioSDKProvider.get());
    }
}
