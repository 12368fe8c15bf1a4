/*
 * Dagger Provider for AppleAuthHelper. It keeps one Provider for each of the five dependencies of
 * AuthModule.provideAppleAuthAuthHelper, resolves them all on each get() and passes them on. The
 * module's result is then checked for null. Unlike the Google and Facebook helpers, this one
 * receives Context and SharedPreferences and no PelnenixAccountManager.
 */
package com.pelnenix.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthHelper;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideAppleAuthAuthHelperFactory implements Provider<AppleAuthHelper> {
  private final AuthModule module;

  /**
   * Context handed to the helper. It is resolved on each get() and not held by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FoundationConfiguration> configProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Preferences instance passed to the helper. Which file backs it is decided by whatever binds
   * SharedPreferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthModule_ProvideAppleAuthAuthHelperFactory(AuthModule module,
      Provider<Context> contextProvider, Provider<FoundationConfiguration> configProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.authServicesProvider = authServicesProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppleAuthHelper get() {
    // Providers resolve in argument order, Context first and SharedPreferences last. A provider
    // that throws stops the build before any later provider is asked. Each call builds a new
    // helper.
    return provideAppleAuthAuthHelper(module, contextProvider.get(), configProvider.get(), authServicesProvider.get(), authAnalyticsProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthModule_ProvideAppleAuthAuthHelperFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<FoundationConfiguration> configProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Does the same as the constructor, with the same argument order. Swapping two providers of
    // different types fails to compile, but the constructor does not check for null providers.
    return new AuthModule_ProvideAppleAuthAuthHelperFactory(module, contextProvider, configProvider, authServicesProvider, authAnalyticsProvider, sharedPreferencesProvider);
  }

  /**
   * Static form for callers that already hold all five dependencies. The module's result goes
   * through Preconditions.checkNotNull.
   */
  public static AppleAuthHelper provideAppleAuthAuthHelper(AuthModule instance, Context context,
      FoundationConfiguration config, AuthServices authServices, AuthAnalytics authAnalytics,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideAppleAuthAuthHelper(context, config, authServices, authAnalytics, sharedPreferences));
  }
}
