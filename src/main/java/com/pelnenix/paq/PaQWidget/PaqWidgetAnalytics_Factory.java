/*
 * Creates a new PaqWidgetAnalytics on every get call from an AnalyticsProvider and an
 * AnalyticsSession. get pulls each dependency from its provider and forwards them to newInstance,
 * which callers already holding both values can use directly.
 */
package com.pelnenix.paq.PaQWidget;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class PaqWidgetAnalytics_Factory implements Provider<PaqWidgetAnalytics> {
  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  public PaqWidgetAnalytics_Factory(Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public PaqWidgetAnalytics get() {
    return newInstance(clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static PaqWidgetAnalytics_Factory create(Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    return new PaqWidgetAnalytics_Factory(clientCommonFactoryProvider, rioSDKProvider);
  }

  /**
   * The argument order matches the PaqWidgetAnalytics constructor: the provider first, then the
   * session.
   */
  public static PaqWidgetAnalytics newInstance(AnalyticsProvider clientCommonFactory,
      AnalyticsSession rioSDK) {
    return new PaqWidgetAnalytics(clientCommonFactory, rioSDK);
  }
}
