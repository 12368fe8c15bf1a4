/*
 * Supplies the list of SignInPlugin objects by passing a SuperAuthBridge and an
 * ExternalSignInPlugin, each drawn from its own provider, to AuthModule.provideSignInPlugins. The
 * static helper can also be called directly with ready instances. It throws if the module returns
 * null rather than a list, while an empty list passes through unchanged.
 */
package com.pelnenix.sdk.auth;

import java.util.List;

import javax.inject.Provider;

import subscription.ExternalSignInPlugin;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideSignInPluginsFactory implements Provider<List<SignInPlugin>> {
    private final AuthModule module;
    private final Provider<SuperAuthBridge> superAuthBridgeProvider;
    private final Provider<ExternalSignInPlugin> subscriptionSigninPluginProvider;

    public AuthModule_ProvideSignInPluginsFactory(AuthModule authModule, Provider<SuperAuthBridge> provider, Provider<ExternalSignInPlugin> provider2) {
        this.module = authModule;
        this.superAuthBridgeProvider = provider;
        this.subscriptionSigninPluginProvider = provider2;
    }

    @Override
    public List<SignInPlugin> get() {
        // Java evaluates arguments left to right, so the bridge is obtained before the external
        // plugin on every call. If the bridge provider throws, the plugin provider is never
        // consulted.
        return provideSignInPlugins(this.module, this.superAuthBridgeProvider.get(), this.subscriptionSigninPluginProvider.get());
    }

    public static AuthModule_ProvideSignInPluginsFactory create(AuthModule authModule, Provider<SuperAuthBridge> provider, Provider<ExternalSignInPlugin> provider2) {
        return new AuthModule_ProvideSignInPluginsFactory(authModule, provider, provider2);
    }

    public static List<SignInPlugin> provideSignInPlugins(AuthModule authModule, SuperAuthBridge superAuthBridge, ExternalSignInPlugin externalSignInPlugin) {
        return Preconditions.checkNotNullFromProvides(authModule.provideSignInPlugins(superAuthBridge, externalSignInPlugin));
    }
}
