/*
 * Supplies the Volley Network by resolving a BaseHttpStack and passing it to
 * module.provideNetwork, which wraps it in a BasicNetwork. get() and the static provideNetwork
 * take the same path through Preconditions.checkNotNull.
 */
package com.pelnenix.sdk.network;

import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VolleyNetworkModule_ProvideNetworkFactory implements Provider {
    private final VolleyNetworkModule module;
    private final Provider<BaseHttpStack> httpStackProvider;

    public VolleyNetworkModule_ProvideNetworkFactory(VolleyNetworkModule module, Provider<BaseHttpStack> httpStackProvider) {
        this.module = module;
        this.httpStackProvider = httpStackProvider;
    }

    public static VolleyNetworkModule_ProvideNetworkFactory create(VolleyNetworkModule module, Provider<BaseHttpStack> httpStackProvider) {
        return new VolleyNetworkModule_ProvideNetworkFactory(module, httpStackProvider);
    }

    /**
     * Static form for callers already holding a stack, keeping the Preconditions wrapping.
     */
    public static Network provideNetwork(VolleyNetworkModule module, BaseHttpStack httpStack) {
        return Preconditions.checkNotNull(module.provideNetwork(httpStack));
    }

    @Override
    public Network get() {
        // A stack is requested per call, and if the stack Provider throws, no Network is built.
        // Nothing is cached here, so sharing depends on the Provider wrapping this factory.
        return provideNetwork(this.module, this.httpStackProvider.get());
    }
}
