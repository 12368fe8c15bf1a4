/*
 * Turns SdkMigrationModule.provideAnalyticsService into a Provider of AnalyticsService. get
 * forwards to the static helper using the module captured by create.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideAnalyticsServiceFactory implements Provider<AnalyticsService> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideAnalyticsServiceFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module);
  }

  public static SdkMigrationModule_ProvideAnalyticsServiceFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideAnalyticsServiceFactory(module);
  }

  /**
   * Calls the package-private module method, so this class must stay in com.pelnenix.app.
   */
  public static AnalyticsService provideAnalyticsService(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.provideAnalyticsService());
  }
}
