/*
 * Builds NotificationsPermissionsAnalyticsHelper objects for a javax.inject graph from two held
 * providers. get() pulls one AnalyticsSession and one AnalyticsProvider and passes them to
 * newInstance, which calls the helper's constructor. create() is the static way to wire the
 * factory, and newInstance can be called directly when both dependencies are already in hand.
 */
package com.pelnenix.home.fragments.home.ui.push_opt_in;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsPermissionsAnalyticsHelper_Factory implements Provider<NotificationsPermissionsAnalyticsHelper> {
  private final Provider<AnalyticsSession> rioSDKProvider;

  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  public NotificationsPermissionsAnalyticsHelper_Factory(Provider<AnalyticsSession> rioSDKProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider) {
    this.rioSDKProvider = rioSDKProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
  }

  @Override
  public NotificationsPermissionsAnalyticsHelper get() {
    // Each call resolves both providers again, the session first, and constructs a new helper, so
    // this factory keeps no helper between calls.
    return newInstance(rioSDKProvider.get(), clientCommonFactoryProvider.get());
  }

  public static NotificationsPermissionsAnalyticsHelper_Factory create(
      Provider<AnalyticsSession> rioSDKProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider) {
    return new NotificationsPermissionsAnalyticsHelper_Factory(rioSDKProvider, clientCommonFactoryProvider);
  }

  public static NotificationsPermissionsAnalyticsHelper newInstance(AnalyticsSession rioSDK,
      AnalyticsProvider clientCommonFactory) {
    return new NotificationsPermissionsAnalyticsHelper(rioSDK, clientCommonFactory);
  }
}
