/*
 * Dagger Provider for FacebookAuthHelper that holds one Provider for each of the helper's five
 * dependencies plus the module. Each get() resolves all five and passes them to
 * AuthModule.provideFacebookAuthHelper, whose result must be non-null or
 * Preconditions.checkNotNull throws NullPointerException. Because AuthServices is one of the
 * inputs, getting a helper also resolves the AuthServices graph: the events router, hooks manager,
 * user service API and analytics objects. The helper and AuthServices reach the same
 * PelnenixAccountManager when both are resolved from the module's bindings.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.analytics.SuperAuthAnalytics;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for FacebookAuthHelper. PelnenixAccountManager is passed to the helper directly, besides
 * any use AuthServices makes of it.
 */
public final class AuthModule_ProvideFacebookAuthHelperFactory implements Provider<FacebookAuthHelper> {
  /**
   * Module whose provideFacebookAuthHelper does the construction. This class only gathers the
   * arguments.
   */
  private final AuthModule module;

  /**
   * FacebookService is needed twice in the graph: here directly, and again inside
   * AuthServicesImpl.
   */
  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<SuperAuthAnalytics> superAuthAnalyticsProvider;

  /**
   * Both analytics providers are passed on. The helper receives SuperAuthAnalytics and
   * AuthAnalytics as separate arguments.
   */
  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;

  public AuthModule_ProvideFacebookAuthHelperFactory(AuthModule module,
      Provider<FacebookService> facebookServiceProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider) {
    this.module = module;
    this.facebookServiceProvider = facebookServiceProvider;
    this.authServicesProvider = authServicesProvider;
    this.superAuthAnalyticsProvider = superAuthAnalyticsProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.pelnenixAccountManagerProvider = pelnenixAccountManagerProvider;
  }

  /**
   * Providers resolve left to right: FacebookService first, PelnenixAccountManager last. Every call
   * builds a new helper, so the singleton scope relies on the caller caching it.
   */
  @Override
  public FacebookAuthHelper get() {
    return provideFacebookAuthHelper(module, facebookServiceProvider.get(), authServicesProvider.get(), superAuthAnalyticsProvider.get(), authAnalyticsProvider.get(), pelnenixAccountManagerProvider.get());
  }

  /**
   * Static factory that builds the same object as the constructor. Arguments must follow the
   * constructor order, FacebookService then AuthServices, SuperAuthAnalytics, AuthAnalytics and
   * PelnenixAccountManager.
   */
  public static AuthModule_ProvideFacebookAuthHelperFactory create(AuthModule module,
      Provider<FacebookService> facebookServiceProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider) {
    return new AuthModule_ProvideFacebookAuthHelperFactory(module, facebookServiceProvider, authServicesProvider, superAuthAnalyticsProvider, authAnalyticsProvider, pelnenixAccountManagerProvider);
  }

  /**
   * Static form for callers that already hold all five dependencies. The result goes through
   * Preconditions.checkNotNull.
   */
  public static FacebookAuthHelper provideFacebookAuthHelper(AuthModule instance,
      FacebookService facebookService, AuthServices authServices,
      SuperAuthAnalytics superAuthAnalytics, AuthAnalytics authAnalytics,
      PelnenixAccountManager pelnenixAccountManager) {
    return Preconditions.checkNotNull(instance.provideFacebookAuthHelper(facebookService, authServices, superAuthAnalytics, authAnalytics, pelnenixAccountManager));
  }
}
