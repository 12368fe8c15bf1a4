/*
 * Turns SdkMigrationModule.provideAccountManager into a Provider of AccountManager. get forwards
 * to the static helper with the module captured by create.
 */
package com.pelnenix.app;

import android.accounts.AccountManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideAccountManagerFactory implements Provider<AccountManager> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideAccountManagerFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    // The module method is unscoped, so each get asks the module again and receives its one stored
    // AccountManager.
    return provideAccountManager(module);
  }

  public static SdkMigrationModule_ProvideAccountManagerFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideAccountManagerFactory(module);
  }

  public static AccountManager provideAccountManager(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.provideAccountManager());
  }
}
