/*
 * Dagger Provider for AccountManager that resolves a Context on each get() and passes it to
 * AuthModule.provideAccountManager, rejecting a null result through Preconditions.checkNotNull.
 */
package com.pelnenix.sdk.auth;

import android.accounts.AccountManager;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideAccountManagerFactory implements Provider<AccountManager> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideAccountManagerFactory(AuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached here, so each call resolves the Context again and goes back to the module
    // method.
    return provideAccountManager(module, contextProvider.get());
  }

  public static AuthModule_ProvideAccountManagerFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull before it is returned.
   */
  public static AccountManager provideAccountManager(AuthModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAccountManager(context));
  }
}
