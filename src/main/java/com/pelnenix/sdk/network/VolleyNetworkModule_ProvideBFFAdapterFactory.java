package com.pelnenix.sdk.network;

import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies a BFFAdapter over the resolved PelnenixAPIClient. module.provideBFFAdapter constructs a
 * new adapter each time, so repeated get() calls yield distinct instances unless the wrapping
 * Provider caches.
 */
public final class VolleyNetworkModule_ProvideBFFAdapterFactory implements Provider {
    private final VolleyNetworkModule module;
    private final Provider<PelnenixAPIClient> apiClientProvider;

    public VolleyNetworkModule_ProvideBFFAdapterFactory(VolleyNetworkModule module, Provider<PelnenixAPIClient> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    public static VolleyNetworkModule_ProvideBFFAdapterFactory create(VolleyNetworkModule module, Provider<PelnenixAPIClient> apiClientProvider) {
        return new VolleyNetworkModule_ProvideBFFAdapterFactory(module, apiClientProvider);
    }

    public static BFFAdapter provideBFFAdapter(VolleyNetworkModule module, PelnenixAPIClient apiClient) {
        return Preconditions.checkNotNull(module.provideBFFAdapter(apiClient));
    }

    @Override
    public BFFAdapter get() {
        // The PelnenixAPIClient is resolved before the adapter is built.
        return provideBFFAdapter(this.module, this.apiClientProvider.get());
    }
}
