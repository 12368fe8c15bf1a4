/*
 * Builds the PelnenixMarketApps binding by calling SDKModule.provideOtherApps with a Context, a
 * Foundation config and an AppLinkingAnalytics. The three dependencies are held as Providers and
 * are resolved only when get() runs, in that order. Whether each call sees fresh instances depends
 * on how those providers are scoped. The static provideOtherApps helper takes values that are
 * already resolved and rejects a null result from the module with a NullPointerException.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;

import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.ui.drawer.PelnenixMarketApps;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideOtherAppsFactory implements Provider {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Foundation> configProvider;

  private final Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider;

  public SDKModule_ProvideOtherAppsFactory(
      SDKModule module,
      Provider<Context> contextProvider,
      Provider<Foundation> configProvider,
      Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;  
    this.configProvider = configProvider;  
    this.appLinkingAnalyticsProvider = appLinkingAnalyticsProvider;
  }

  @Override 
  public PelnenixMarketApps get() {
    // Each get() asks every provider again and calls the module again, because this class caches
    // nothing.
    return provideOtherApps(module, contextProvider.get(), configProvider.get(), appLinkingAnalyticsProvider.get());
  }

  public static SDKModule_ProvideOtherAppsFactory create(
      SDKModule module,
      Provider<Context> contextProvider,
      Provider<Foundation> configProvider,
      Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider) {
    return new SDKModule_ProvideOtherAppsFactory(module, contextProvider, configProvider, appLinkingAnalyticsProvider);
  }

  public static PelnenixMarketApps provideOtherApps(SDKModule instance, Context context, Foundation config, AppLinkingAnalytics appLinkingAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtherApps(context, config, appLinkingAnalytics));
  }
}
