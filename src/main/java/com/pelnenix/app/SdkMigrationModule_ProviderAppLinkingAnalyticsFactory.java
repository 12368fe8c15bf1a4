/*
 * Turns the module's app-linking analytics method into a Provider. The instance holds only the
 * module, and create is the static way to build one from it.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.analytics.AppLinkingAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProviderAppLinkingAnalyticsFactory
    implements Provider<AppLinkingAnalytics> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProviderAppLinkingAnalyticsFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AppLinkingAnalytics get() {
    return providerAppLinkingAnalytics(module);
  }

  public static SdkMigrationModule_ProviderAppLinkingAnalyticsFactory create(
      SdkMigrationModule module) {
    return new SdkMigrationModule_ProviderAppLinkingAnalyticsFactory(module);
  }

  public static AppLinkingAnalytics providerAppLinkingAnalytics(SdkMigrationModule instance) {
    // The module method is called on every request, and a null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providerAppLinkingAnalytics());
  }
}
