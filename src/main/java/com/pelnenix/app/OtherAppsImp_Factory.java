/*
 * Builds OtherAppsImp objects for Dagger from three Providers: one for a Context, one for a
 * ConfigData and one for an AppLinkingAnalytics. create stores the providers in a new factory. get
 * pulls one value from each provider and passes them to newInstance, which calls the OtherAppsImp
 * constructor in context, configData, appLinkingAnalytics order.
 */
package com.pelnenix.app;

import android.content.Context;

import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;

import javax.inject.Provider;

public final class OtherAppsImp_Factory implements Provider<OtherAppsImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigData> configProvider;

  private final Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider;

  public OtherAppsImp_Factory(Provider<Context> contextProvider,
      Provider<ConfigData> configProvider,
      Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.appLinkingAnalyticsProvider = appLinkingAnalyticsProvider;
  }

  @Override
  public OtherAppsImp get() {
    // Each call asks all three providers again and builds a new OtherAppsImp. Whether the three
    // dependencies are shared between calls depends on how those providers are scoped, not on this
    // class.
    return newInstance(contextProvider.get(), configProvider.get(), appLinkingAnalyticsProvider.get());
  }

  public static OtherAppsImp_Factory create(Provider<Context> contextProvider,
      Provider<ConfigData> configProvider,
      Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider) {
    return new OtherAppsImp_Factory(contextProvider, configProvider, appLinkingAnalyticsProvider);
  }

  public static OtherAppsImp newInstance(Context context, ConfigData configData,
      AppLinkingAnalytics appLinkingAnalytics) {
    return new OtherAppsImp(context, configData, appLinkingAnalytics);
  }
}
