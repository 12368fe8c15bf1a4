/*
 * Dependency-injection provider for AndroidAccountManagerHelper. get() pulls an AccountManager, a
 * Gson and a FoundationConfiguration from the three providers at call time and passes them to
 * newInstance, so each get() call constructs a new helper. create wraps given providers in a
 * factory, and newInstance builds the helper directly from dependencies that are already at hand.
 */
package com.pelnenix.sdk.auth;

import android.accounts.AccountManager;

import com.pelnenix.sdk.config.FoundationConfiguration;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class AndroidAccountManagerHelper_Factory implements Provider<AndroidAccountManagerHelper> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FoundationConfiguration> configProvider;

  public AndroidAccountManagerHelper_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<Gson> gsonProvider, Provider<FoundationConfiguration> configProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AndroidAccountManagerHelper get() {
    // Providers are read here rather than in the constructor, so the dependencies only need to be
    // resolvable once get() runs.
    return newInstance(accountManagerProvider.get(), gsonProvider.get(), configProvider.get());
  }

  public static AndroidAccountManagerHelper_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<Gson> gsonProvider,
      Provider<FoundationConfiguration> configProvider) {
    return new AndroidAccountManagerHelper_Factory(accountManagerProvider, gsonProvider, configProvider);
  }

  public static AndroidAccountManagerHelper newInstance(AccountManager accountManager, Gson gson,
      FoundationConfiguration config) {
    return new AndroidAccountManagerHelper(accountManager, gson, config);
  }
}
