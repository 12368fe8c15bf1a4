/*
 * Dagger factory that builds BuybackApi from a Provider of the API client. get() and
 * provideInstance ask the provider for a client and build a new BuybackApi on each call.
 * newBuybackApi takes a ready client and skips the provider. create is the static entry point that
 * wraps a provider in a factory.
 */
package com.pelnenix.buyback.api;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuybackApi_Factory implements Factory<BuybackApi> {
    private final Provider<PelnenixAPIClient> apiClientProvider;

    public BuybackApi_Factory(Provider<PelnenixAPIClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override // javax.inject.Provider
    public BuybackApi get() {
        return provideInstance(this.apiClientProvider);
    }

    public static BuybackApi provideInstance(Provider<PelnenixAPIClient> provider) {
        return new BuybackApi(provider.get());
    }

    public static BuybackApi_Factory create(Provider<PelnenixAPIClient> provider) {
        return new BuybackApi_Factory(provider);
    }

    public static BuybackApi newBuybackApi(PelnenixAPIClient pelnenixAPIClient) {
        return new BuybackApi(pelnenixAPIClient);
    }
}
