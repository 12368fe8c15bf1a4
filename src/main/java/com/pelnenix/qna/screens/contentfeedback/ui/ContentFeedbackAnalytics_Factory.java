package com.pelnenix.qna.screens.contentfeedback.ui;

import com.pelnenix.analytics.api.AnalyticsService;

import javax.inject.Provider;

import rio.RioClientCommonFactory;
import rio.RioSdk;

/**
 * Builds a new ContentFeedbackAnalytics on every get(). Nothing here caches the instance, so any
 * sharing comes from the scope of the binding that uses this provider.
 */
public final class ContentFeedbackAnalytics_Factory implements Provider<ContentFeedbackAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;

  private final Provider<RioSdk> rioSDKProvider;

  public ContentFeedbackAnalytics_Factory(Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider,
      Provider<RioSdk> rioSDKProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public ContentFeedbackAnalytics get() {
    // Each dependency is taken from its provider at call time, in the constructor's argument
    // order.
    return newInstance(analyticsProvider.get(), clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static ContentFeedbackAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider,
      Provider<RioSdk> rioSDKProvider) {
    return new ContentFeedbackAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider, rioSDKProvider);
  }

  /**
   * Builds the analytics from already resolved instances, with no providers involved.
   */
  public static ContentFeedbackAnalytics newInstance(AnalyticsService analytics,
      RioClientCommonFactory clientCommonFactory, RioSdk rioSDK) {
    return new ContentFeedbackAnalytics(analytics, clientCommonFactory, rioSDK);
  }
}
