/*
 * Turns the module's provideCache call into a Provider: get() resolves a Context from
 * contextProvider and hands it, with the stored module, to the static provideCache. That method
 * throws NullPointerException if the module returns null.
 */
package com.pelnenix.sdk.network;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;

import dagger.internal.Preconditions;

public final class OkHttpClientModule_ProvideCacheFactory implements Provider {
    private final OkHttpClientModule module;
    private final Provider<Context> contextProvider;

    public OkHttpClientModule_ProvideCacheFactory(OkHttpClientModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static OkHttpClientModule_ProvideCacheFactory create(OkHttpClientModule module, Provider<Context> contextProvider) {
        return new OkHttpClientModule_ProvideCacheFactory(module, contextProvider);
    }

    public static Cache provideCache(OkHttpClientModule module, Context context) {
        return Preconditions.checkNotNull(module.provideCache(context));
    }

    @Override
    public Cache get() {
        // A Context is requested again on every call, and no Cache is kept here.
        return provideCache(this.module, this.contextProvider.get());
    }
}
