/*
 * Builds PelnenixAPIClient instances for Dagger from six dependencies: a network layer, the
 * request resolver manager, a main-thread executor, the foundation configuration, the app build
 * config and an access token provider. create wraps the six providers in a factory, and that
 * factory's get calls provideInstance, which pulls one value from each provider and passes them to
 * the client constructor. newPelnenixAPIClient takes already-resolved values instead of providers.
 * Apart from the final provider references, the factory holds no state.
 */
package com.pelnenix.sdk.network.cheggapiclient;

import com.pelnenix.sdk.auth.AccessTokenProvider;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PelnenixAPIClient. It holds providers rather than instances, so each client is
 * built from whatever the providers return at the time of the call.
 */
public final class PelnenixAPIClient_Factory implements Factory<PelnenixAPIClient> {
  /**
   * Each provider field is read only by get, which forwards all six to provideInstance; none of
   * them is dereferenced while the factory is being constructed.
   */
  private final Provider<NetworkLayer> networkLayerProvider;

  private final Provider<RequestResolverManager> requestResolverManagerProvider;

  private final Provider<MainThreadExecutor> executorProvider;

  private final Provider<FoundationConfiguration> configProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs, and a
   * provider that throws only fails at that point.
   */
  public PelnenixAPIClient_Factory(
      Provider<NetworkLayer> networkLayerProvider,
      Provider<RequestResolverManager> requestResolverManagerProvider,
      Provider<MainThreadExecutor> executorProvider,
      Provider<FoundationConfiguration> configProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.networkLayerProvider = networkLayerProvider;
    this.requestResolverManagerProvider = requestResolverManagerProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public PelnenixAPIClient get() {
    // Nothing is cached here: every call constructs a new PelnenixAPIClient. Any single-instance
    // scoping has to come from the component that wraps this factory.
    return provideInstance(
        networkLayerProvider,
        requestResolverManagerProvider,
        executorProvider,
        configProvider,
        appBuildConfigProvider,
        accessTokenProvider);
  }

  public static PelnenixAPIClient provideInstance(
      Provider<NetworkLayer> networkLayerProvider,
      Provider<RequestResolverManager> requestResolverManagerProvider,
      Provider<MainThreadExecutor> executorProvider,
      Provider<FoundationConfiguration> configProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    // Each provider is resolved once per call, in the order the PelnenixAPIClient constructor
    // declares its parameters.
    return new PelnenixAPIClient(
        networkLayerProvider.get(),
        requestResolverManagerProvider.get(),
        executorProvider.get(),
        configProvider.get(),
        appBuildConfigProvider.get(),
        accessTokenProvider.get());
  }

  /**
   * Returns a new factory on every call, whereas RequestResolverManager_Factory shares one
   * instance; the provider arguments are kept exactly as passed, with no null check.
   */
  public static PelnenixAPIClient_Factory create(
      Provider<NetworkLayer> networkLayerProvider,
      Provider<RequestResolverManager> requestResolverManagerProvider,
      Provider<MainThreadExecutor> executorProvider,
      Provider<FoundationConfiguration> configProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new PelnenixAPIClient_Factory(
        networkLayerProvider,
        requestResolverManagerProvider,
        executorProvider,
        configProvider,
        appBuildConfigProvider,
        accessTokenProvider);
  }

  /**
   * Skips providers entirely: the caller supplies each resolved dependency, and they go straight
   * to the same constructor in the same order that provideInstance uses.
   */
  public static PelnenixAPIClient newPelnenixAPIClient(
      NetworkLayer networkLayer,
      RequestResolverManager requestResolverManager,
      MainThreadExecutor executor,
      FoundationConfiguration config,
      AppBuildConfig appBuildConfig,
      AccessTokenProvider accessTokenProvider) {
    return new PelnenixAPIClient(
        networkLayer,
        requestResolverManager,
        executor,
        config,
        appBuildConfig,
        accessTokenProvider);
  }
}
