/*
 * get asks the account-manager provider for an instance and passes it to
 * AuthModule.provideUserService through the static helper, which throws when the module returns
 * null.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies UserService from AuthModule, built on the PelnenixAccountManager.
 */
public final class AuthModule_ProvideUserServiceFactory implements Provider<UserService> {
    private final AuthModule module;
    /**
     * Queried on every get call; this factory does no caching of its own.
     */
    private final Provider<PelnenixAccountManager> accountManagerProvider;

    public AuthModule_ProvideUserServiceFactory(AuthModule authModule, Provider<PelnenixAccountManager> provider) {
        this.module = authModule;
        this.accountManagerProvider = provider;
    }

    @Override
    public UserService get() {
        return provideUserService(this.module, this.accountManagerProvider.get());
    }

    public static AuthModule_ProvideUserServiceFactory create(AuthModule authModule, Provider<PelnenixAccountManager> provider) {
        return new AuthModule_ProvideUserServiceFactory(authModule, provider);
    }

    public static UserService provideUserService(AuthModule authModule, PelnenixAccountManager pelnenixAccountManager) {
        // Static, so callers holding a ready PelnenixAccountManager can skip the provider lookup
        // entirely.
        return Preconditions.checkNotNullFromProvides(authModule.provideUserService(pelnenixAccountManager));
    }
}
