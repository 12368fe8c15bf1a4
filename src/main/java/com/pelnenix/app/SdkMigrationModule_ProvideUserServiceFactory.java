/*
 * Wraps the module's user service method in a Provider. Each get call goes back to the module;
 * nothing is cached here.
 */
package com.pelnenix.app;

import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideUserServiceFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static SdkMigrationModule_ProvideUserServiceFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(SdkMigrationModule instance) {
    // Fails with NullPointerException when the module hands back null, so consumers never receive
    // a null user service.
    return Preconditions.checkNotNull(instance.provideUserService());
  }
}
