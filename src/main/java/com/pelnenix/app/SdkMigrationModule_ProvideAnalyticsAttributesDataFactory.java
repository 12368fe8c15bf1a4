/*
 * Turns SdkMigrationModule.provideAnalyticsAttributesData into a Provider of
 * AnalyticsAttributesData. get forwards to the static helper using the module that create bound.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.config.AnalyticsAttributesData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideAnalyticsAttributesDataFactory implements Provider<AnalyticsAttributesData> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideAnalyticsAttributesDataFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsAttributesData get() {
    return provideAnalyticsAttributesData(module);
  }

  public static SdkMigrationModule_ProvideAnalyticsAttributesDataFactory create(
      SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideAnalyticsAttributesDataFactory(module);
  }

  /**
   * Can be called without a factory instance. Any module passed in is null-checked the same way as
   * through get.
   */
  public static AnalyticsAttributesData provideAnalyticsAttributesData(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.provideAnalyticsAttributesData());
  }
}
