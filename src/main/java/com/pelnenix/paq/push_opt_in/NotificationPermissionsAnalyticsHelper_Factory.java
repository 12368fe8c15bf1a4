/*
 * Builds NotificationPermissionsAnalyticsHelper from two providers, an analytics session and an
 * analytics provider, which are resolved only when get runs. get and newInstance share one
 * construction path, so a change to the helper's constructor has to be matched in newInstance's
 * argument order.
 */
package com.pelnenix.paq.push_opt_in;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class NotificationPermissionsAnalyticsHelper_Factory implements Provider {
  private final Provider<AnalyticsSession> rioSDKProvider;

  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  public NotificationPermissionsAnalyticsHelper_Factory(Provider<AnalyticsSession> rioSDKProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider) {
    this.rioSDKProvider = rioSDKProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
  }

  @Override
  public NotificationPermissionsAnalyticsHelper get() {
    // The session is resolved before the analytics provider, and each call yields a new helper.
    return newInstance(rioSDKProvider.get(), clientCommonFactoryProvider.get());
  }

  public static NotificationPermissionsAnalyticsHelper_Factory create(
      Provider<AnalyticsSession> rioSDKProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider) {
    return new NotificationPermissionsAnalyticsHelper_Factory(rioSDKProvider, clientCommonFactoryProvider);
  }

  public static NotificationPermissionsAnalyticsHelper newInstance(AnalyticsSession rioSDK,
      AnalyticsProvider clientCommonFactory) {
    return new NotificationPermissionsAnalyticsHelper(rioSDK, clientCommonFactory);
  }
}
