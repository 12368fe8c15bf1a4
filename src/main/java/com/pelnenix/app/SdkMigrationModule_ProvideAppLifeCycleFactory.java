/*
 * Turns SdkMigrationModule.provideAppLifeCycle into a Provider of AppLifeCycle. get forwards to
 * the static helper using the module captured by create.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.foundations.AppLifeCycle;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideAppLifeCycleFactory implements Provider<AppLifeCycle> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideAppLifeCycleFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AppLifeCycle get() {
    return provideAppLifeCycle(module);
  }

  public static SdkMigrationModule_ProvideAppLifeCycleFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideAppLifeCycleFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNull if the module was built with a null
   * appLifeCycle.
   */
  public static AppLifeCycle provideAppLifeCycle(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.provideAppLifeCycle());
  }
}
