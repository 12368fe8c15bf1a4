/*
 * Supplies HomeScreenAnalytics objects for dependency injection. Three providers are held
 * unresolved, and each get() resolves them and builds a new HomeScreenAnalytics through
 * newInstance.
 */
package com.pelnenix.home.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class HomeScreenAnalytics_Factory implements Provider<HomeScreenAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  public HomeScreenAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static HomeScreenAnalytics_Factory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    return new HomeScreenAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider, rioSDKProvider);
  }

  /**
   * Takes ready values rather than providers. The three parameters have distinct types, so a
   * swapped argument fails to compile.
   */
  public static HomeScreenAnalytics newInstance(AnalyticsTracker analytics,
      AnalyticsProvider clientCommonFactory, AnalyticsSession rioSDK) {
    return new HomeScreenAnalytics(analytics, clientCommonFactory, rioSDK);
  }

  @Override
  public HomeScreenAnalytics get() {
    // Resolves analytics first, then clientCommonFactory, then rioSDK.
    return newInstance(analyticsProvider.get(), clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }
}
