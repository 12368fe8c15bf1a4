/*
 * Resolves Context, MainThreadExecutor and Volley Network, then calls module.provideNetworkLayer
 * through the static provideNetworkLayer so a null result is rejected. When the Network Provider
 * is the sibling Network factory, resolving it also resolves a BaseHttpStack and, through it, the
 * OkHttpClient. Getting a NetworkLayer can therefore trigger the whole client chain.
 */
package com.pelnenix.sdk.network;

import android.content.Context;

import com.android.volley.Network;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the NetworkLayer that PelnenixAPIClient sits on, combining the Context, MainThreadExecutor
 * and Volley Network. A new NetworkLayer is constructed per get().
 */
public final class VolleyNetworkModule_ProvideNetworkLayerFactory implements Provider {
    private final VolleyNetworkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<MainThreadExecutor> executorProvider;
    private final Provider<Network> networkProvider;

    public VolleyNetworkModule_ProvideNetworkLayerFactory(VolleyNetworkModule module, Provider<Context> contextProvider, Provider<MainThreadExecutor> executorProvider, Provider<Network> networkProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
    }

    public static VolleyNetworkModule_ProvideNetworkLayerFactory create(VolleyNetworkModule module, Provider<Context> contextProvider, Provider<MainThreadExecutor> executorProvider, Provider<Network> networkProvider) {
        return new VolleyNetworkModule_ProvideNetworkLayerFactory(module, contextProvider, executorProvider, networkProvider);
    }

    public static NetworkLayer provideNetworkLayer(VolleyNetworkModule module, Context context, MainThreadExecutor executor, Network network) {
        // checkNotNull throws NullPointerException if the module returns null; the three inputs
        // themselves are passed through unchecked.
        return Preconditions.checkNotNull(module.provideNetworkLayer(context, executor, network));
    }

    @Override
    public NetworkLayer get() {
        // Context resolves first and Network last. An exception from any Provider stops the later
        // ones, and no NetworkLayer is built.
        return provideNetworkLayer(this.module, this.contextProvider.get(), this.executorProvider.get(), this.networkProvider.get());
    }
}
