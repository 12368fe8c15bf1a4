/*
 * Supplies a MainThreadExecutor from the module's no-argument provider method. With no
 * dependencies, get() simply forwards the stored module to the static method.
 */
package com.pelnenix.sdk.network;

import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VolleyNetworkModule_ProvideMainThreadExecutorFactory implements Provider {
    private final VolleyNetworkModule module;

    public VolleyNetworkModule_ProvideMainThreadExecutorFactory(VolleyNetworkModule module) {
        this.module = module;
    }

    public static VolleyNetworkModule_ProvideMainThreadExecutorFactory create(VolleyNetworkModule module) {
        return new VolleyNetworkModule_ProvideMainThreadExecutorFactory(module);
    }

    public static MainThreadExecutor provideMainThreadExecutor(VolleyNetworkModule module) {
        // module.provideMainThreadExecutor builds a new executor on each call, and checkNotNull
        // throws NullPointerException only if that result is null.
        return Preconditions.checkNotNull(module.provideMainThreadExecutor());
    }

    @Override
    public MainThreadExecutor get() {
        return provideMainThreadExecutor(this.module);
    }
}
