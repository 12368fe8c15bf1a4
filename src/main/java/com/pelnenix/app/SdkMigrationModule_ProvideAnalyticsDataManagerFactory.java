/*
 * Dagger factory that calls SdkMigrationModule.provideAnalyticsDataManager on every get(). The
 * static create and provideInstance entry points lead to the same null-checked call.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideAnalyticsDataManagerFactory
    implements Factory<AnalyticsDataManager> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideAnalyticsDataManagerFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsDataManager get() {
    return provideInstance(module);
  }

  public static AnalyticsDataManager provideInstance(SdkMigrationModule module) {
    return proxyProvideAnalyticsDataManager(module);
  }

  public static SdkMigrationModule_ProvideAnalyticsDataManagerFactory create(
      SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideAnalyticsDataManagerFactory(module);
  }

  public static AnalyticsDataManager proxyProvideAnalyticsDataManager(SdkMigrationModule instance) {
    // Rejects null with a NullPointerException, because the provides method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsDataManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
