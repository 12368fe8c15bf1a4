/*
 * Supplies ContentFeedbackAnalytics objects by holding one Provider for each constructor argument
 * and resolving all three on every get call. The static create method assembles the factory from
 * those providers. newInstance holds the only call to the ContentFeedbackAnalytics constructor, so
 * get and callers that already hold the three objects both go through it.
 */
package com.pelnenix.qna.screens.contentfeedback.ui;

import com.pelnenix.analytics.api.AnalyticsTracker;

import javax.inject.Provider;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

public final class ContentFeedbackAnalytics_Factory implements Provider<ContentFeedbackAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  public ContentFeedbackAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public ContentFeedbackAnalytics get() {
    // Each call pulls fresh values in constructor order, so whether two results share a tracker,
    // provider or session depends only on how the supplying providers are scoped.
    return newInstance(analyticsProvider.get(), clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static ContentFeedbackAnalytics_Factory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    return new ContentFeedbackAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider, rioSDKProvider);
  }

  public static ContentFeedbackAnalytics newInstance(AnalyticsTracker analytics,
      AnalyticsProvider clientCommonFactory, AnalyticsSession rioSDK) {
    return new ContentFeedbackAnalytics(analytics, clientCommonFactory, rioSDK);
  }
}
