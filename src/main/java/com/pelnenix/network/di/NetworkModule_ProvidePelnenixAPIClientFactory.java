/*
 * Resolves both dependencies on every get call, the network layer first and then the config, and
 * hands them to the static providePelnenixAPIClient. That static method also serves callers that
 * already hold both objects. Nothing is cached in this class, so each get call asks NetworkModule
 * for a client again.
 */
package com.pelnenix.network.di;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds a PelnenixAPIClient through NetworkModule from a NetworkLayer and a Foundation config.
 */
public final class NetworkModule_ProvidePelnenixAPIClientFactory implements Provider<PelnenixAPIClient> {
  private final NetworkModule module;

  private final Provider<NetworkLayer> networkLayerProvider;

  /**
   * Its Foundation value is passed to NetworkModule as the config argument.
   */
  private final Provider<Foundation> configProvider;

  public NetworkModule_ProvidePelnenixAPIClientFactory(NetworkModule module,
      Provider<NetworkLayer> networkLayerProvider, Provider<Foundation> configProvider) {
    this.module = module;
    this.networkLayerProvider = networkLayerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PelnenixAPIClient get() {
    return providePelnenixAPIClient(module, networkLayerProvider.get(), configProvider.get());
  }

  /**
   * Static construction entry, equivalent to the constructor with the same three arguments.
   */
  public static NetworkModule_ProvidePelnenixAPIClientFactory create(NetworkModule module,
      Provider<NetworkLayer> networkLayerProvider, Provider<Foundation> configProvider) {
    return new NetworkModule_ProvidePelnenixAPIClientFactory(module, networkLayerProvider, configProvider);
  }

  /**
   * A null client from NetworkModule causes a NullPointerException from the check below rather
   * than a null return.
   */
  public static PelnenixAPIClient providePelnenixAPIClient(NetworkModule instance,
      NetworkLayer networkLayer, Foundation config) {
    PelnenixAPIClient client = instance.providePelnenixAPIClient(networkLayer, config);
    // The client goes through Preconditions.checkNotNull before it reaches callers.
    Preconditions.checkNotNull(client);
    return client;
  }
}
