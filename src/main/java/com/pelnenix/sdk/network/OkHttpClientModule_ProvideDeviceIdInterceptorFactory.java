/*
 * Supplies DeviceIdInterceptor instances by delegating to OkHttpClientModule. get() resolves
 * Context, FoundationConfiguration and FingerprintProvider from the three stored Providers, then
 * calls the static provideDeviceIdInterceptor. That method forwards them to the module and rejects
 * a null result with Preconditions.checkNotNull, and it also serves callers that already hold all
 * three inputs.
 */
package com.pelnenix.sdk.network;

import android.content.Context;

import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import interceptor.DeviceIdInterceptor;

public final class OkHttpClientModule_ProvideDeviceIdInterceptorFactory implements Provider {
    private final OkHttpClientModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FoundationConfiguration> configProvider;
    private final Provider<FingerprintProvider> fingerprintProvider;

    public OkHttpClientModule_ProvideDeviceIdInterceptorFactory(OkHttpClientModule module, Provider<Context> contextProvider, Provider<FoundationConfiguration> configProvider, Provider<FingerprintProvider> fingerprintProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.fingerprintProvider = fingerprintProvider;
    }

    public static OkHttpClientModule_ProvideDeviceIdInterceptorFactory create(OkHttpClientModule module, Provider<Context> contextProvider, Provider<FoundationConfiguration> configProvider, Provider<FingerprintProvider> fingerprintProvider) {
        return new OkHttpClientModule_ProvideDeviceIdInterceptorFactory(module, contextProvider, configProvider, fingerprintProvider);
    }

    public static DeviceIdInterceptor provideDeviceIdInterceptor(OkHttpClientModule module, Context context, FoundationConfiguration config, FingerprintProvider fingerprintProvider) {
        // checkNotNull returns the module's interceptor unchanged and throws NullPointerException
        // when it is null, so callers never receive null.
        return Preconditions.checkNotNull(module.provideDeviceIdInterceptor(context, config, fingerprintProvider));
    }

    @Override
    public DeviceIdInterceptor get() {
        // Inputs resolve left to right, Context first; if an earlier Provider throws, the later
        // ones are not called.
        return provideDeviceIdInterceptor(this.module, this.contextProvider.get(), this.configProvider.get(), this.fingerprintProvider.get());
    }
}
