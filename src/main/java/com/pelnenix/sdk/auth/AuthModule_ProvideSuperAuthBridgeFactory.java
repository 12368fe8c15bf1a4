/*
 * get resolves the three providers and passes the instances to AuthModule.provideSuperAuthBridge
 * via the static helper, which throws a NullPointerException when the module yields null. The
 * factory keeps only the module and the providers, and repeats every lookup on each get call.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.sdk.utils.PelnenixCookieManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the SuperAuthBridge from AuthModule. The bridge depends on UserService,
 * PelnenixAccountManager and PelnenixCookieManager.
 */
public final class AuthModule_ProvideSuperAuthBridgeFactory implements Provider<SuperAuthBridge> {
    private final AuthModule module;
    private final Provider<UserService> userServiceProvider;
    private final Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;
    private final Provider<PelnenixCookieManager> pelnenixCookieManagerProvider;

    public AuthModule_ProvideSuperAuthBridgeFactory(AuthModule authModule, Provider<UserService> provider, Provider<PelnenixAccountManager> provider2, Provider<PelnenixCookieManager> provider3) {
        this.module = authModule;
        this.userServiceProvider = provider;
        this.pelnenixAccountManagerProvider = provider2;
        this.pelnenixCookieManagerProvider = provider3;
    }

    @Override
    public SuperAuthBridge get() {
        // The lookups run in argument order: user service, then account manager, then cookie
        // manager. If any provider throws, the later ones are not consulted and the module method
        // is never reached.
        return provideSuperAuthBridge(this.module, this.userServiceProvider.get(), this.pelnenixAccountManagerProvider.get(), this.pelnenixCookieManagerProvider.get());
    }

    public static AuthModule_ProvideSuperAuthBridgeFactory create(AuthModule authModule, Provider<UserService> provider, Provider<PelnenixAccountManager> provider2, Provider<PelnenixCookieManager> provider3) {
        return new AuthModule_ProvideSuperAuthBridgeFactory(authModule, provider, provider2, provider3);
    }

    /**
     * Usable without a factory instance by callers that already hold all three dependencies. A
     * null return from the module surfaces here as a NullPointerException rather than later, where
     * the bridge is used.
     */
    public static SuperAuthBridge provideSuperAuthBridge(AuthModule authModule, UserService userService, PelnenixAccountManager pelnenixAccountManager, PelnenixCookieManager pelnenixCookieManager) {
        return Preconditions.checkNotNullFromProvides(authModule.provideSuperAuthBridge(userService, pelnenixAccountManager, pelnenixCookieManager));
    }
}
