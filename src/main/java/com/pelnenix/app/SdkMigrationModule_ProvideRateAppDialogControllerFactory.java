/*
 * Exposes SdkMigrationModule's RateAppDialogController to Dagger. get() forwards to the static
 * provider method, which calls the module and throws a NullPointerException if it returns null.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.rateapp.RateAppDialogController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideRateAppDialogControllerFactory implements Factory<RateAppDialogController> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideRateAppDialogControllerFactory(SdkMigrationModule module) {
    this.module = module;
  }

  public static SdkMigrationModule_ProvideRateAppDialogControllerFactory create(
      SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideRateAppDialogControllerFactory(module);
  }

  /**
   * There are no other dependencies, so the controller comes entirely from the module instance
   * captured at construction. The module method runs again on each call.
   */
  public static RateAppDialogController provideRateAppDialogController(SdkMigrationModule instance) {
    return Preconditions.checkNotNull(instance.provideRateAppDialogController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RateAppDialogController get() {
    return provideRateAppDialogController(module);
  }
}
