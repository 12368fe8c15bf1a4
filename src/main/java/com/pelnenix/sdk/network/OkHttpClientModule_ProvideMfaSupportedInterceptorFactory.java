/*
 * Supplies MfaSupportInterceptor by resolving an AuthConfig from authConfigProvider and passing
 * it, with the stored module, to module.provideMfaSupportedInterceptor. The static method applies
 * Preconditions.checkNotNull to that result, so a null from the module surfaces as
 * NullPointerException rather than being injected, and get() and direct callers share this path.
 */
package com.pelnenix.sdk.network;

import com.pelnenix.sdk.auth.config.AuthConfig;
import com.pelnenix.sdk.auth.mfa.MfaSupportInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OkHttpClientModule_ProvideMfaSupportedInterceptorFactory implements Provider {
    private final OkHttpClientModule module;
    private final Provider<AuthConfig> authConfigProvider;

    public OkHttpClientModule_ProvideMfaSupportedInterceptorFactory(OkHttpClientModule module, Provider<AuthConfig> authConfigProvider) {
        this.module = module;
        this.authConfigProvider = authConfigProvider;
    }

    public static OkHttpClientModule_ProvideMfaSupportedInterceptorFactory create(OkHttpClientModule module, Provider<AuthConfig> authConfigProvider) {
        return new OkHttpClientModule_ProvideMfaSupportedInterceptorFactory(module, authConfigProvider);
    }

    public static MfaSupportInterceptor provideMfaSupportedInterceptor(OkHttpClientModule module, AuthConfig authConfig) {
        return Preconditions.checkNotNull(module.provideMfaSupportedInterceptor(authConfig));
    }

    @Override
    public MfaSupportInterceptor get() {
        // Each call asks the Provider for AuthConfig again; no interceptor is retained.
        return provideMfaSupportedInterceptor(this.module, this.authConfigProvider.get());
    }
}
