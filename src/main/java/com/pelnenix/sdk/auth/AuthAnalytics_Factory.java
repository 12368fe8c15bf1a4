/*
 * Provider that builds AuthAnalytics from an AnalyticsService plus the MFA and auth event
 * factories. Each time get() runs, it resolves the three providers in that order and hands the
 * values to newInstance, so every call yields a new AuthAnalytics. create and newInstance offer
 * the same construction as static entry points, taking either providers or finished dependencies.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.auth.analytics.AuthRioEventFactory;
import com.pelnenix.sdk.auth.mfa.analytics.MfaRioEventFactory;

import javax.inject.Provider;

public final class AuthAnalytics_Factory implements Provider<AuthAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<MfaRioEventFactory> mfaRioEventFactoryProvider;

  private final Provider<AuthRioEventFactory> authRioEventFactoryProvider;

  public AuthAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MfaRioEventFactory> mfaRioEventFactoryProvider,
      Provider<AuthRioEventFactory> authRioEventFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.mfaRioEventFactoryProvider = mfaRioEventFactoryProvider;
    this.authRioEventFactoryProvider = authRioEventFactoryProvider;
  }

  @Override
  public AuthAnalytics get() {
    // Dependencies are resolved lazily here, not in the constructor, so they only need to be
    // available when get() is called.
    return newInstance(analyticsServiceProvider.get(), mfaRioEventFactoryProvider.get(), authRioEventFactoryProvider.get());
  }

  public static AuthAnalytics_Factory create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MfaRioEventFactory> mfaRioEventFactoryProvider,
      Provider<AuthRioEventFactory> authRioEventFactoryProvider) {
    return new AuthAnalytics_Factory(analyticsServiceProvider, mfaRioEventFactoryProvider, authRioEventFactoryProvider);
  }

  public static AuthAnalytics newInstance(AnalyticsService analyticsService,
      MfaRioEventFactory mfaRioEventFactory, AuthRioEventFactory authRioEventFactory) {
    return new AuthAnalytics(analyticsService, mfaRioEventFactory, authRioEventFactory);
  }
}
