/*
 * Supplies the Volley BaseHttpStack by resolving an OkHttpClient and handing it to
 * module.provideBaseHttpStack, which wraps it in a VolleyOkHttp3Stack. get() delegates to the
 * static provideBaseHttpStack, so both entry points share the null check.
 */
package com.pelnenix.sdk.network;

import com.android.volley.toolbox.BaseHttpStack;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class VolleyNetworkModule_ProvideBaseHttpStackFactory implements Provider {
    private final VolleyNetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public VolleyNetworkModule_ProvideBaseHttpStackFactory(VolleyNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static VolleyNetworkModule_ProvideBaseHttpStackFactory create(VolleyNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new VolleyNetworkModule_ProvideBaseHttpStackFactory(module, okHttpClientProvider);
    }

    /**
     * Same Preconditions wrapping as get(), for callers already holding a client.
     */
    public static BaseHttpStack provideBaseHttpStack(VolleyNetworkModule module, OkHttpClient okHttpClient) {
        // Throws NullPointerException when the module returns null; otherwise the stack is
        // returned unchanged.
        return Preconditions.checkNotNull(module.provideBaseHttpStack(okHttpClient));
    }

    @Override
    public BaseHttpStack get() {
        // The client is requested on every call, and this class keeps no stack.
        return provideBaseHttpStack(this.module, this.okHttpClientProvider.get());
    }
}
