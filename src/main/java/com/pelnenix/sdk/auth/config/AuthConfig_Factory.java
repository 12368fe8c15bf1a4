/*
 * Supplies AuthConfig instances through javax.inject.Provider. Its get method pulls a Context,
 * SharedPreferences and FoundationConfiguration from three providers and passes them, in that
 * order, to the AuthConfig constructor via newInstance.
 */
package com.pelnenix.sdk.auth.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

public final class AuthConfig_Factory implements Provider<AuthConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  public AuthConfig_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
  }

  @Override
  public AuthConfig get() {
    // The three providers are resolved left to right on each get call, and the result is not
    // cached, so every call builds a new AuthConfig.
    return newInstance(contextProvider.get(), preferencesProvider.get(), foundationConfigurationProvider.get());
  }

  public static AuthConfig_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider) {
    return new AuthConfig_Factory(contextProvider, preferencesProvider, foundationConfigurationProvider);
  }

  /**
   * This lets callers that already hold the three values build an AuthConfig without going through
   * providers.
   */
  public static AuthConfig newInstance(Context context, SharedPreferences preferences,
      FoundationConfiguration foundationConfiguration) {
    return new AuthConfig(context, preferences, foundationConfiguration);
  }
}
