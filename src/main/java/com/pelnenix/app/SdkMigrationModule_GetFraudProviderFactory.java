/*
 * Turns SdkMigrationModule.getFraudProvider into a Provider of FraudProvider. get forwards to the
 * static helper using the module captured by create.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import fraudprovider.FraudProvider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_GetFraudProviderFactory implements Provider<FraudProvider> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_GetFraudProviderFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public FraudProvider get() {
    return getFraudProvider(module);
  }

  public static SdkMigrationModule_GetFraudProviderFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_GetFraudProviderFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNull if the module holds a null fraudProvider.
   */
  public static FraudProvider getFraudProvider(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.getFraudProvider());
  }
}
