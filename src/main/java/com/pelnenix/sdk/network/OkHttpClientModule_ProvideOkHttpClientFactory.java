/*
 * Resolves the five inputs the module needs to build the OkHttpClient and passes them to
 * module.provideOkHttpClient. get() pulls TokenProvider, FoundationConfiguration,
 * PelnenixOkHttpParams, DeviceIdInterceptor and MfaSupportInterceptor from its Providers in that
 * order. It then routes through the static provideOkHttpClient, which null-checks the module's
 * result. No built client is kept in this class, so each get() calls the module again.
 */
package com.pelnenix.sdk.network;

import com.pelnenix.network.model.PelnenixOkHttpParams;
import com.pelnenix.sdk.auth.TokenProvider;
import com.pelnenix.sdk.auth.mfa.MfaSupportInterceptor;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import interceptor.DeviceIdInterceptor;

/**
 * Assembles the OkHttpClient that the Volley stack sits on. PelnenixOkHttpParams, DeviceIdInterceptor
 * and MfaSupportInterceptor are supplied by the sibling factories in this package.
 */
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Provider {
    private final OkHttpClientModule module;
    private final Provider<TokenProvider> tokenProvider;
    private final Provider<FoundationConfiguration> configProvider;
    /**
     * When this Provider is the sibling params factory, each get() here also resolves Context,
     * header params, EvreRen params and Cache through it.
     */
    private final Provider<PelnenixOkHttpParams> pelnenixOkHttpParamsProvider;
    private final Provider<DeviceIdInterceptor> deviceIdInterceptorProvider;
    private final Provider<MfaSupportInterceptor> mfaSupportInterceptorProvider;

    public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module, Provider<TokenProvider> tokenProvider, Provider<FoundationConfiguration> configProvider, Provider<PelnenixOkHttpParams> pelnenixOkHttpParamsProvider, Provider<DeviceIdInterceptor> deviceIdInterceptorProvider, Provider<MfaSupportInterceptor> mfaSupportInterceptorProvider) {
        this.module = module;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
        this.pelnenixOkHttpParamsProvider = pelnenixOkHttpParamsProvider;
        this.deviceIdInterceptorProvider = deviceIdInterceptorProvider;
        this.mfaSupportInterceptorProvider = mfaSupportInterceptorProvider;
    }

    public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module, Provider<TokenProvider> tokenProvider, Provider<FoundationConfiguration> configProvider, Provider<PelnenixOkHttpParams> pelnenixOkHttpParamsProvider, Provider<DeviceIdInterceptor> deviceIdInterceptorProvider, Provider<MfaSupportInterceptor> mfaSupportInterceptorProvider) {
        return new OkHttpClientModule_ProvideOkHttpClientFactory(module, tokenProvider, configProvider, pelnenixOkHttpParamsProvider, deviceIdInterceptorProvider, mfaSupportInterceptorProvider);
    }

    /**
     * Static form for inputs that are already resolved, keeping the same Preconditions wrapping.
     */
    public static OkHttpClient provideOkHttpClient(OkHttpClientModule module, TokenProvider tokenProvider, FoundationConfiguration config, PelnenixOkHttpParams pelnenixOkHttpParams, DeviceIdInterceptor deviceIdInterceptor, MfaSupportInterceptor mfaSupportInterceptor) {
        // Preconditions.checkNotNull throws NullPointerException if the module returns null and
        // otherwise returns the client as built.
        return Preconditions.checkNotNull(module.provideOkHttpClient(tokenProvider, config, pelnenixOkHttpParams, deviceIdInterceptor, mfaSupportInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Resolution order matches the parameter list, and a failure in one Provider stops the
        // later ones from running. The interceptors are therefore only created after the token
        // source, config and params have resolved.
        return provideOkHttpClient(this.module, this.tokenProvider.get(), this.configProvider.get(), this.pelnenixOkHttpParamsProvider.get(), this.deviceIdInterceptorProvider.get(), this.mfaSupportInterceptorProvider.get());
    }
}
