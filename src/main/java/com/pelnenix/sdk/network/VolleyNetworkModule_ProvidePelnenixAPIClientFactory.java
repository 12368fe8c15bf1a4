/*
 * Resolves a NetworkLayer and a FoundationConfiguration and passes both to
 * module.providePelnenixAPIClient through the static providePelnenixAPIClient, which rejects a
 * null result with Preconditions.checkNotNull. The NetworkLayer is resolved first, so building a
 * client requires the Context, executor and Network behind it to resolve. The config is resolved
 * second.
 */
package com.pelnenix.sdk.network;

import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the PelnenixAPIClient built on the resolved NetworkLayer. The config is captured by the
 * module's lambda and queried for the base URL on each lookup, not now.
 */
public final class VolleyNetworkModule_ProvidePelnenixAPIClientFactory implements Provider {
    private final VolleyNetworkModule module;
    private final Provider<NetworkLayer> networkLayerProvider;
    private final Provider<FoundationConfiguration> configProvider;

    public VolleyNetworkModule_ProvidePelnenixAPIClientFactory(VolleyNetworkModule module, Provider<NetworkLayer> networkLayerProvider, Provider<FoundationConfiguration> configProvider) {
        this.module = module;
        this.networkLayerProvider = networkLayerProvider;
        this.configProvider = configProvider;
    }

    public static VolleyNetworkModule_ProvidePelnenixAPIClientFactory create(VolleyNetworkModule module, Provider<NetworkLayer> networkLayerProvider, Provider<FoundationConfiguration> configProvider) {
        return new VolleyNetworkModule_ProvidePelnenixAPIClientFactory(module, networkLayerProvider, configProvider);
    }

    public static PelnenixAPIClient providePelnenixAPIClient(VolleyNetworkModule module, NetworkLayer networkLayer, FoundationConfiguration config) {
        // Throws NullPointerException if the module returns null, so callers of either entry point
        // never receive a null client.
        return Preconditions.checkNotNull(module.providePelnenixAPIClient(networkLayer, config));
    }

    @Override
    public PelnenixAPIClient get() {
        // Both Providers are asked again on every call; no client is retained in this factory.
        return providePelnenixAPIClient(this.module, this.networkLayerProvider.get(), this.configProvider.get());
    }
}
