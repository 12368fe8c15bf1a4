/*
 * Supplies MfaViewModelFactory instances. Its get method resolves AuthServices, AuthAnalytics and
 * the Foundation config from their providers and passes them to the MfaViewModelFactory
 * constructor through newInstance.
 */
package com.pelnenix.sdk.auth.mfa;

import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.sdk.auth.api.AuthServices;

import javax.inject.Provider;

public final class MfaViewModelFactory_Factory implements Provider<MfaViewModelFactory> {
  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<Foundation> foundationConfigProvider;

  public MfaViewModelFactory_Factory(Provider<AuthServices> authServicesProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<Foundation> foundationConfigProvider) {
    this.authServicesProvider = authServicesProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.foundationConfigProvider = foundationConfigProvider;
  }

  @Override
  public MfaViewModelFactory get() {
    // The providers are resolved left to right on every call and nothing is cached, so each get
    // yields a new MfaViewModelFactory.
    return newInstance(authServicesProvider.get(), authAnalyticsProvider.get(), foundationConfigProvider.get());
  }

  /**
   * create only stores the three providers; none is resolved until get is called.
   */
  public static MfaViewModelFactory_Factory create(Provider<AuthServices> authServicesProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<Foundation> foundationConfigProvider) {
    return new MfaViewModelFactory_Factory(authServicesProvider, authAnalyticsProvider, foundationConfigProvider);
  }

  /**
   * Argument order matches the constructor: services, then analytics, then config.
   */
  public static MfaViewModelFactory newInstance(AuthServices authServices,
      AuthAnalytics authAnalytics, Foundation foundationConfig) {
    return new MfaViewModelFactory(authServices, authAnalytics, foundationConfig);
  }
}
