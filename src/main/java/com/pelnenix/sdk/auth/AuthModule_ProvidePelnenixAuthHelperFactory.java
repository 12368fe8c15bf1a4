/*
 * Dagger Provider for PelnenixAuthHelper, the helper with the fewest inputs here: two analytics
 * objects and AuthServices. Each get() resolves them in that order, passes them to
 * AuthModule.providePelnenixAuthHelper and rejects a null result through
 * Preconditions.checkNotNull. Unlike the Google and Facebook helpers, it is not given
 * PelnenixAccountManager directly and reaches account state only through AuthServices.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.analytics.SuperAuthAnalytics;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PelnenixAuthHelper. Field order matches the module method's parameters: the two
 * analytics objects first, then AuthServices.
 */
public final class AuthModule_ProvidePelnenixAuthHelperFactory implements Provider<PelnenixAuthHelper> {
  private final AuthModule module;

  private final Provider<SuperAuthAnalytics> superAuthAnalyticsProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Resolving AuthServices builds its own dependencies if they do not exist yet, so this is the
   * costliest of the three providers.
   */
  private final Provider<AuthServices> authServicesProvider;

  public AuthModule_ProvidePelnenixAuthHelperFactory(AuthModule module,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<AuthServices> authServicesProvider) {
    this.module = module;
    this.superAuthAnalyticsProvider = superAuthAnalyticsProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.authServicesProvider = authServicesProvider;
  }

  @Override
  public PelnenixAuthHelper get() {
    // The analytics objects are resolved before AuthServices, so an error in the AuthServices
    // graph appears only after both are obtained. A new helper is built on every call.
    return providePelnenixAuthHelper(module, superAuthAnalyticsProvider.get(), authAnalyticsProvider.get(), authServicesProvider.get());
  }

  /**
   * The argument order for this and for the constructor is SuperAuthAnalytics, AuthAnalytics,
   * AuthServices.
   */
  public static AuthModule_ProvidePelnenixAuthHelperFactory create(AuthModule module,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<AuthServices> authServicesProvider) {
    return new AuthModule_ProvidePelnenixAuthHelperFactory(module, superAuthAnalyticsProvider, authAnalyticsProvider, authServicesProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The result goes through
   * Preconditions.checkNotNull.
   */
  public static PelnenixAuthHelper providePelnenixAuthHelper(AuthModule instance,
      SuperAuthAnalytics superAuthAnalytics, AuthAnalytics authAnalytics,
      AuthServices authServices) {
    return Preconditions.checkNotNull(instance.providePelnenixAuthHelper(superAuthAnalytics, authAnalytics, authServices));
  }
}
