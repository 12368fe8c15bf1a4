/*
 * Builds AuthStateNotifierImpl directly through its constructor rather than through AuthModule,
 * feeding it a HooksManager and a UserService obtained from providers. Unlike the module-backed
 * factories, newInstance has no null check, since a constructor call cannot yield null.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.sdk.auth.hook.HooksManager;

import javax.inject.Provider;

public final class AuthStateNotifierImpl_Factory implements Provider<AuthStateNotifierImpl> {
    private final Provider<HooksManager> hooksManagerProvider;
    private final Provider<UserService> userServiceProvider;

    public AuthStateNotifierImpl_Factory(Provider<HooksManager> provider, Provider<UserService> provider2) {
        this.hooksManagerProvider = provider;
        this.userServiceProvider = provider2;
    }

    @Override
    public AuthStateNotifierImpl get() {
        // The hooks manager is fetched before the user service, and both are fetched again on
        // every call.
        return newInstance(this.hooksManagerProvider.get(), this.userServiceProvider.get());
    }

    public static AuthStateNotifierImpl_Factory create(Provider<HooksManager> provider, Provider<UserService> provider2) {
        return new AuthStateNotifierImpl_Factory(provider, provider2);
    }

    /**
     * Argument order must match the AuthStateNotifierImpl constructor: hooks manager first, then
     * user service.
     */
    public static AuthStateNotifierImpl newInstance(HooksManager hooksManager, UserService userService) {
        return new AuthStateNotifierImpl(hooksManager, userService);
    }
}
