/*
 * Adapts AuthModule's OAuth access-token binding to the Provider interface. get pulls a
 * PelnenixAccountManager from its provider and hands it to the module through the static helper,
 * which throws a NullPointerException when the module returns null. create and the constructor are
 * interchangeable ways to build the factory.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.network.model.AccessTokenProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideOAuthAccessTokenProviderFactory implements Provider<AccessTokenProvider> {
    private final AuthModule module;
    private final Provider<PelnenixAccountManager> accountManagerProvider;

    public AuthModule_ProvideOAuthAccessTokenProviderFactory(AuthModule authModule, Provider<PelnenixAccountManager> provider) {
        this.module = authModule;
        this.accountManagerProvider = provider;
    }

    @Override
    public AccessTokenProvider get() {
        // Nothing is cached here. Each call asks the account-manager provider again and re-invokes
        // the module method, so any reuse of instances happens in them, not in this factory.
        return provideOAuthAccessTokenProvider(this.module, this.accountManagerProvider.get());
    }

    public static AuthModule_ProvideOAuthAccessTokenProviderFactory create(AuthModule authModule, Provider<PelnenixAccountManager> provider) {
        return new AuthModule_ProvideOAuthAccessTokenProviderFactory(authModule, provider);
    }

    public static AccessTokenProvider provideOAuthAccessTokenProvider(AuthModule authModule, PelnenixAccountManager pelnenixAccountManager) {
        return Preconditions.checkNotNullFromProvides(authModule.provideOAuthAccessTokenProvider(pelnenixAccountManager));
    }
}
