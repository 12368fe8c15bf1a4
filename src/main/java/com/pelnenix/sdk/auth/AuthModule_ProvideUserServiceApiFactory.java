/*
 * get performs a fresh PelnenixAPIClient lookup on each call and routes the client through the
 * static helper. The factory holds no state beyond the module and the client provider, so it can
 * be built before the client exists.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies UserServiceApi from AuthModule on top of the PelnenixAPIClient.
 */
public final class AuthModule_ProvideUserServiceApiFactory implements Provider<UserServiceApi> {
    private final AuthModule module;
    /**
     * Resolved lazily: the client is requested only when get runs, not when the factory is
     * constructed.
     */
    private final Provider<PelnenixAPIClient> apiClientProvider;

    public AuthModule_ProvideUserServiceApiFactory(AuthModule authModule, Provider<PelnenixAPIClient> provider) {
        this.module = authModule;
        this.apiClientProvider = provider;
    }

    @Override
    public UserServiceApi get() {
        // Each call re-queries the client provider; whether the same client comes back depends on
        // that provider.
        return provideUserServiceApi(this.module, this.apiClientProvider.get());
    }

    public static AuthModule_ProvideUserServiceApiFactory create(AuthModule authModule, Provider<PelnenixAPIClient> provider) {
        return new AuthModule_ProvideUserServiceApiFactory(authModule, provider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static UserServiceApi provideUserServiceApi(AuthModule authModule, PelnenixAPIClient pelnenixAPIClient) {
        return Preconditions.checkNotNullFromProvides(authModule.provideUserServiceApi(pelnenixAPIClient));
    }
}
