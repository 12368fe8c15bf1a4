/*
 * Supplies BFFAdapter instances to dependency injection from three providers. create stores the
 * providers, and each get call reads context, API client and device id provider from them and
 * passes them to newInstance. Each get call builds a new BFFAdapter, so any single-instance
 * scoping has to come from whatever holds this factory. newInstance can also be called directly
 * when the three dependencies are already at hand.
 */
package com.pelnenix.network.backward_compatible_implementation.bff;

import android.content.Context;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;

import javax.inject.Provider;

public final class BFFAdapter_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<PelnenixAPIClient> apiClientProvider;
    private final Provider<DeviceIdProvider> dfidProvider;

    public BFFAdapter_Factory(Provider<Context> contextProvider,
                              Provider<PelnenixAPIClient> apiClientProvider,
                              Provider<DeviceIdProvider> dfidProvider) {
        this.contextProvider = contextProvider;
        this.apiClientProvider = apiClientProvider;
        this.dfidProvider = dfidProvider;
    }

    public static BFFAdapter_Factory create(Provider<Context> contextProvider,
                                            Provider<PelnenixAPIClient> apiClientProvider,
                                            Provider<DeviceIdProvider> dfidProvider) {
        return new BFFAdapter_Factory(contextProvider, apiClientProvider, dfidProvider);
    }

    public static BFFAdapter newInstance(Context context, PelnenixAPIClient apiClient, DeviceIdProvider dfidProvider) {
        return new BFFAdapter(context, apiClient, dfidProvider);
    }


    @Override
    public BFFAdapter get() {
        return newInstance(this.contextProvider.get(), this.apiClientProvider.get(), this.dfidProvider.get());
    }
}
