/*
 * Turns SdkMigrationModule.getFraudNetwork into a Provider of FraudNetwork. get forwards to the
 * static helper using the module captured by create.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import fraudnetwork.FraudNetwork;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_GetFraudNetworkFactory implements Provider<FraudNetwork> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_GetFraudNetworkFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public FraudNetwork get() {
    return getFraudNetwork(module);
  }

  public static SdkMigrationModule_GetFraudNetworkFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_GetFraudNetworkFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNull if the module was built with a null
   * fraudNetwork.
   */
  public static FraudNetwork getFraudNetwork(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.getFraudNetwork());
  }
}
