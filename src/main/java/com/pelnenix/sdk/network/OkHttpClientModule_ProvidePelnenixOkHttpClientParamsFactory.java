package com.pelnenix.sdk.network;

import android.content.Context;

import com.pelnenix.network.model.PelnenixApiHeaderParams;
import com.pelnenix.network.model.PelnenixOkHttpParams;
import com.pelnenix.network.util.EvreRenParams;

import javax.inject.Provider;

import okhttp3.Cache;

import dagger.internal.Preconditions;

/**
 * Combines the Context, header params, EvreRen params and Cache into PelnenixOkHttpParams, which
 * the OkHttpClient factory consumes. Nothing is cached here.
 */
public final class OkHttpClientModule_ProvidePelnenixOkHttpClientParamsFactory implements Provider {
    private final OkHttpClientModule module;
    private final Provider<Context> contextProvider;
    private final Provider<PelnenixApiHeaderParams> pelnenixApiHeaderParamsProvider;
    private final Provider<EvreRenParams> evreRenParamsProvider;
    private final Provider<Cache> cacheProvider;

    public OkHttpClientModule_ProvidePelnenixOkHttpClientParamsFactory(OkHttpClientModule module, Provider<Context> contextProvider, Provider<PelnenixApiHeaderParams> pelnenixApiHeaderParamsProvider, Provider<EvreRenParams> evreRenParamsProvider, Provider<Cache> cacheProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pelnenixApiHeaderParamsProvider = pelnenixApiHeaderParamsProvider;
        this.evreRenParamsProvider = evreRenParamsProvider;
        this.cacheProvider = cacheProvider;
    }

    public static OkHttpClientModule_ProvidePelnenixOkHttpClientParamsFactory create(OkHttpClientModule module, Provider<Context> contextProvider, Provider<PelnenixApiHeaderParams> pelnenixApiHeaderParamsProvider, Provider<EvreRenParams> evreRenParamsProvider, Provider<Cache> cacheProvider) {
        return new OkHttpClientModule_ProvidePelnenixOkHttpClientParamsFactory(module, contextProvider, pelnenixApiHeaderParamsProvider, evreRenParamsProvider, cacheProvider);
    }

    /**
     * Usable directly when the four inputs are already resolved. The module result still goes
     * through Preconditions.
     */
    public static PelnenixOkHttpParams providePelnenixOkHttpClientParams(OkHttpClientModule module, Context context, PelnenixApiHeaderParams pelnenixApiHeaderParams, EvreRenParams evreRenParams, Cache cache) {
        return Preconditions.checkNotNull(module.providePelnenixOkHttpClientParams(context, pelnenixApiHeaderParams, evreRenParams, cache));
    }

    @Override
    public PelnenixOkHttpParams get() {
        // Arguments are evaluated left to right: Context, then header params, EvreRen params
        // and Cache. If one resolution throws, the later ones are never called.
        return providePelnenixOkHttpClientParams(this.module, this.contextProvider.get(), this.pelnenixApiHeaderParamsProvider.get(), this.evreRenParamsProvider.get(), this.cacheProvider.get());
    }
}
