/*
 * Dagger-style Provider for AdobeNeolaneService. It holds the module and one Provider each for
 * Foundation, UserService and Context. Each get() call pulls all three dependencies fresh and
 * hands them to the static method, which calls the module's provide method. Nothing is cached in
 * this class, so every get() builds its result through the module again. create is a static
 * alternative to the constructor.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;

import com.pelnenix.config.Foundation;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.pushnotifications.AdobeNeolaneService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideAdobeNeolaneServiceFactory implements Provider {
    private final SDKModule module;

    private final Provider<Foundation> foundationProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<Context> contextProvider;

    public SDKModule_ProvideAdobeNeolaneServiceFactory(SDKModule module,
            Provider<Foundation> foundationProvider, Provider<UserService> userServiceProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.foundationProvider = foundationProvider;

        this.userServiceProvider = userServiceProvider;

        this.contextProvider = contextProvider;

    }

    public static SDKModule_ProvideAdobeNeolaneServiceFactory create(SDKModule module,
            Provider<Foundation> foundationProvider, Provider<UserService> userServiceProvider,
            Provider<Context> contextProvider) {
        return new SDKModule_ProvideAdobeNeolaneServiceFactory(module, foundationProvider,
                userServiceProvider, contextProvider);
    }

    /**
     * The static form takes dependencies already resolved. The module's result passes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static AdobeNeolaneService provideAdobeNeolaneService(SDKModule instance,
            Foundation foundation, UserService userService, Context context) {
        return Preconditions.checkNotNull(instance.provideAdobeNeolaneService(foundation, userService, context));
    }

    @Override
    public AdobeNeolaneService get() {
        // Dependencies are fetched in the order foundation, user service, context, matching the
        // module method's parameters. Whether each call returns a shared or a new instance depends
        // on those providers.
        return provideAdobeNeolaneService(module, foundationProvider.get(),
                userServiceProvider.get(), contextProvider.get());
    }
}
