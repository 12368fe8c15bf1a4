/*
 * Supplies SuperAuthApi instances. Its get method resolves the API client, foundation
 * configuration, force-route injector, auth header handler and build config from five providers,
 * then passes them to the SuperAuthApi constructor via newInstance. That constructor reads the
 * registration source settings from the configuration, so those settings are fixed when get or
 * newInstance runs.
 */
package com.pelnenix.sdk.auth.network;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.auth.AuthHeaderHandler;
import com.pelnenix.sdk.auth.OIDCForceRouteInjector;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

public final class SuperAuthApi_Factory implements Provider<SuperAuthApi> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<FoundationConfiguration> configurationProvider;

  private final Provider<OIDCForceRouteInjector> oidcForceRouteInjectorProvider;

  private final Provider<AuthHeaderHandler> authHeaderHandlerProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public SuperAuthApi_Factory(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<FoundationConfiguration> configurationProvider,
      Provider<OIDCForceRouteInjector> oidcForceRouteInjectorProvider,
      Provider<AuthHeaderHandler> authHeaderHandlerProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.apiClientProvider = apiClientProvider;
    this.configurationProvider = configurationProvider;
    this.oidcForceRouteInjectorProvider = oidcForceRouteInjectorProvider;
    this.authHeaderHandlerProvider = authHeaderHandlerProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public SuperAuthApi get() {
    // Nothing is cached here, so each get builds a new SuperAuthApi and reruns its registration
    // source setup. Whether one instance is kept depends on how this provider is used.
    return newInstance(apiClientProvider.get(), configurationProvider.get(), oidcForceRouteInjectorProvider.get(), authHeaderHandlerProvider.get(), appBuildConfigProvider.get());
  }

  /**
   * create stores the providers without resolving any of them, so dependency lookup waits until
   * get.
   */
  public static SuperAuthApi_Factory create(Provider<PelnenixAPIClient> apiClientProvider,
      Provider<FoundationConfiguration> configurationProvider,
      Provider<OIDCForceRouteInjector> oidcForceRouteInjectorProvider,
      Provider<AuthHeaderHandler> authHeaderHandlerProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new SuperAuthApi_Factory(apiClientProvider, configurationProvider, oidcForceRouteInjectorProvider, authHeaderHandlerProvider, appBuildConfigProvider);
  }

  /**
   * Arguments pass straight through in constructor order.
   */
  public static SuperAuthApi newInstance(PelnenixAPIClient pelnenixAPIClient,
      FoundationConfiguration configuration, OIDCForceRouteInjector oidcForceRouteInjector,
      AuthHeaderHandler authHeaderHandler, AppBuildConfig appBuildConfig) {
    return new SuperAuthApi(pelnenixAPIClient, configuration, oidcForceRouteInjector, authHeaderHandler, appBuildConfig);
  }
}
