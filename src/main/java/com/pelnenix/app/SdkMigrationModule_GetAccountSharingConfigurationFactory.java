/*
 * Adapts SdkMigrationModule.getAccountSharingConfiguration to a Provider. create binds one module
 * instance, and get forwards to the static getAccountSharingConfiguration. That static method can
 * also be called directly with any module instance.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import accountsharing.AccountSharingConfiguration;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_GetAccountSharingConfigurationFactory implements Provider<AccountSharingConfiguration> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_GetAccountSharingConfigurationFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AccountSharingConfiguration get() {
    // Nothing is cached here; each get calls the module again. Any caching for the @Singleton
    // scope must happen outside this class.
    return getAccountSharingConfiguration(module);
  }

  public static SdkMigrationModule_GetAccountSharingConfigurationFactory create(
      SdkMigrationModule module) {
    return new SdkMigrationModule_GetAccountSharingConfigurationFactory(module);
  }

  public static AccountSharingConfiguration getAccountSharingConfiguration(
      SdkMigrationModule instance) {
    // The module's value passes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(instance.getAccountSharingConfiguration());
  }
}
