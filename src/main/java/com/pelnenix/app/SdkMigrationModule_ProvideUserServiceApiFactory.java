/*
 * Exposes the module's user service API as a Provider. get delegates to the static method, which
 * also serves callers that hold the module directly.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.auth.UserServiceApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideUserServiceApiFactory
    implements Provider<UserServiceApi> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideUserServiceApiFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public UserServiceApi get() {
    return provideUserServiceApi(module);
  }

  public static SdkMigrationModule_ProvideUserServiceApiFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideUserServiceApiFactory(module);
  }

  public static UserServiceApi provideUserServiceApi(SdkMigrationModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the object that
    // asked for it.
    return Preconditions.checkNotNull(instance.provideUserServiceApi());
  }
}
