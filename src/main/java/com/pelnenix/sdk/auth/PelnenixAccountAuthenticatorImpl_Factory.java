/*
 * Builds PelnenixAccountAuthenticatorImpl instances for dependency injection from seven providers,
 * one for each constructor argument. create only wraps the providers. get resolves each provider
 * in constructor order and passes the values to newInstance, which calls the constructor. Because
 * each get makes a new object, sharing a single instance depends on whoever holds this factory.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.network.SuperAuthApi;
import com.pelnenix.sdk.config.FoundationConfiguration;

/**
 * Provider that builds a new PelnenixAccountAuthenticatorImpl on every get(). This class itself
 * caches nothing.
 */
public final class PelnenixAccountAuthenticatorImpl_Factory implements javax.inject.Provider {
  /**
   * Each provider field is read only in get(), so its dependency is resolved when an instance is
   * built, not when the factory is created.
   */
  private final javax.inject.Provider<SuperAuthApi> superAuthApiProvider;

  private final javax.inject.Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final javax.inject.Provider<Foundation> configProvider;

  private final javax.inject.Provider<SigninAnalytics> signinAnalyticsProvider;

  private final javax.inject.Provider<AuthAnalytics> authAnalyticsProvider;

  private final javax.inject.Provider<AndroidAccountManagerHelper> androidAccountManagerHelperProvider;

  private final javax.inject.Provider<AuthServices> authServicesProvider;

  public PelnenixAccountAuthenticatorImpl_Factory(
      javax.inject.Provider<SuperAuthApi> superAuthApiProvider,
      javax.inject.Provider<FoundationConfiguration> foundationConfigurationProvider,
      javax.inject.Provider<Foundation> configProvider,
      javax.inject.Provider<SigninAnalytics> signinAnalyticsProvider,
      javax.inject.Provider<AuthAnalytics> authAnalyticsProvider,
      javax.inject.Provider<AndroidAccountManagerHelper> androidAccountManagerHelperProvider,
      javax.inject.Provider<AuthServices> authServicesProvider) {
    this.superAuthApiProvider = superAuthApiProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.configProvider = configProvider;
    this.signinAnalyticsProvider = signinAnalyticsProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.androidAccountManagerHelperProvider = androidAccountManagerHelperProvider;
    this.authServicesProvider = authServicesProvider;
  }

  /**
   * Static equivalent of the constructor. It stores the seven providers without resolving any of
   * them.
   */
  public static PelnenixAccountAuthenticatorImpl_Factory create(
      javax.inject.Provider<SuperAuthApi> superAuthApiProvider,
      javax.inject.Provider<FoundationConfiguration> foundationConfigurationProvider,
      javax.inject.Provider<Foundation> configProvider,
      javax.inject.Provider<SigninAnalytics> signinAnalyticsProvider,
      javax.inject.Provider<AuthAnalytics> authAnalyticsProvider,
      javax.inject.Provider<AndroidAccountManagerHelper> androidAccountManagerHelperProvider,
      javax.inject.Provider<AuthServices> authServicesProvider) {
    return new PelnenixAccountAuthenticatorImpl_Factory(superAuthApiProvider, foundationConfigurationProvider, configProvider, signinAnalyticsProvider, authAnalyticsProvider, androidAccountManagerHelperProvider, authServicesProvider);
  }

  /**
   * Builds from already resolved dependencies. The argument order must match the
   * PelnenixAccountAuthenticatorImpl constructor.
   */
  public static PelnenixAccountAuthenticatorImpl newInstance(SuperAuthApi superAuthApi, FoundationConfiguration foundationConfiguration, Foundation config, SigninAnalytics signinAnalytics, AuthAnalytics authAnalytics, AndroidAccountManagerHelper accountManagerHelper, AuthServices authServices) {
    return new PelnenixAccountAuthenticatorImpl(superAuthApi, foundationConfiguration, config, signinAnalytics, authAnalytics, accountManagerHelper, authServices);
  }

  @Override
  public PelnenixAccountAuthenticatorImpl get() {
    // Calls every provider's get() on each call, so a provider that creates objects supplies fresh
    // dependencies to each new instance.
    return newInstance(superAuthApiProvider.get(), foundationConfigurationProvider.get(), configProvider.get(), signinAnalyticsProvider.get(), authAnalyticsProvider.get(), androidAccountManagerHelperProvider.get(), authServicesProvider.get());
  }
}
