/*
 * Provides a HooksManager by taking the current FoundationConfiguration from its provider and
 * passing it to AuthModule.providesHooksManager. The configuration is looked up at each get, so if
 * the provider returns a different configuration, the next manager is built from it.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthModule_ProvidesHooksManagerFactory implements Provider<HooksManager> {
    private final AuthModule module;
    /**
     * Apart from the module, this is the only input. Its value is not kept between calls.
     */
    private final Provider<FoundationConfiguration> configProvider;

    public AuthModule_ProvidesHooksManagerFactory(AuthModule authModule, Provider<FoundationConfiguration> provider) {
        this.module = authModule;
        this.configProvider = provider;
    }

    @Override
    public HooksManager get() {
        // A null configuration from the provider is passed on to the module as is; only the
        // module's result is null-checked.
        return providesHooksManager(this.module, this.configProvider.get());
    }

    public static AuthModule_ProvidesHooksManagerFactory create(AuthModule authModule, Provider<FoundationConfiguration> provider) {
        return new AuthModule_ProvidesHooksManagerFactory(authModule, provider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static HooksManager providesHooksManager(AuthModule authModule, FoundationConfiguration foundationConfiguration) {
        return Preconditions.checkNotNullFromProvides(authModule.providesHooksManager(foundationConfiguration));
    }
}
