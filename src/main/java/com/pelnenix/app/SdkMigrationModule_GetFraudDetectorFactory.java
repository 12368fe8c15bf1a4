/*
 * Turns SdkMigrationModule.getFraudDetector into a Provider of FraudDetector. get forwards to the
 * static helper using the module given to create.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import contentaccess.FraudDetector;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_GetFraudDetectorFactory implements Provider<FraudDetector> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_GetFraudDetectorFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public FraudDetector get() {
    return getFraudDetector(module);
  }

  public static SdkMigrationModule_GetFraudDetectorFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_GetFraudDetectorFactory(module);
  }

  /**
   * A module built with a null fraudDetector makes this throw NullPointerException on every call.
   */
  public static FraudDetector getFraudDetector(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.getFraudDetector());
  }
}
