/*
 * Dagger Provider for GoogleAuthHelper. It collects the five inputs of
 * AuthModule.provideGoogleAuthHelper, resolves them in that order on each get() and rejects a null
 * result through Preconditions.checkNotNull. AuthServices is the first input, so asking for this
 * helper first resolves the whole AuthServices graph. The build config and foundation
 * configuration are separate inputs and both reach the helper.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthHelper;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideGoogleAuthHelperFactory implements Provider<GoogleAuthHelper> {
  private final AuthModule module;

  /**
   * Resolved first in get(), so a failure while building AuthServices surfaces before the other
   * four providers are asked.
   */
  private final Provider<AuthServices> authServicesProvider;

  /**
   * Provider for the app's build configuration. The field keeps the parameter name used by the
   * module method.
   */
  private final Provider<AppBuildConfig> iAppBuildConfigProvider;

  /**
   * Called config in the module method's signature. The object is the same FoundationConfiguration
   * binding the Apple helper and HooksManager receive.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Gives the helper the same account manager that the module also exposes as UserService and as
   * the named token provider.
   */
  private final Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;

  public AuthModule_ProvideGoogleAuthHelperFactory(AuthModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<AppBuildConfig> iAppBuildConfigProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.iAppBuildConfigProvider = iAppBuildConfigProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.pelnenixAccountManagerProvider = pelnenixAccountManagerProvider;
  }

  /**
   * Providers resolve left to right: AuthServices first, PelnenixAccountManager last. No caching
   * happens here, so each call builds a new helper unless the caller caches it.
   */
  @Override
  public GoogleAuthHelper get() {
    return provideGoogleAuthHelper(module, authServicesProvider.get(), iAppBuildConfigProvider.get(), foundationConfigurationProvider.get(), authAnalyticsProvider.get(), pelnenixAccountManagerProvider.get());
  }

  /**
   * Same result as calling the constructor, which takes the same six arguments in the same order.
   */
  public static AuthModule_ProvideGoogleAuthHelperFactory create(AuthModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<AppBuildConfig> iAppBuildConfigProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider) {
    return new AuthModule_ProvideGoogleAuthHelperFactory(module, authServicesProvider, iAppBuildConfigProvider, foundationConfigurationProvider, authAnalyticsProvider, pelnenixAccountManagerProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The result goes through
   * Preconditions.checkNotNull.
   */
  public static GoogleAuthHelper provideGoogleAuthHelper(AuthModule instance,
      AuthServices authServices, AppBuildConfig iAppBuildConfig, FoundationConfiguration config,
      AuthAnalytics authAnalytics, PelnenixAccountManager pelnenixAccountManager) {
    return Preconditions.checkNotNull(instance.provideGoogleAuthHelper(authServices, iAppBuildConfig, config, authAnalytics, pelnenixAccountManager));
  }
}
