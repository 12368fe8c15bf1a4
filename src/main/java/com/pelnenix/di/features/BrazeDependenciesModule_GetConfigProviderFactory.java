/*
 * Supplies a BrazeConfigProvider that BrazeDependenciesModule builds from three inputs:
 * ConfigData, a UserService and a SharedPreferencesProvider. Each get fetches all three from their
 * providers and passes them through the static method, which calls the module and rejects a null
 * result. No result is stored between calls.
 */
package com.pelnenix.di.features;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import braze.BrazeConfigProvider;

import dagger.internal.Preconditions;

import app.push.state.SharedPreferencesProvider;

public final class BrazeDependenciesModule_GetConfigProviderFactory implements Provider {
    private final Provider<ConfigData> configurationProvider;
    private final BrazeDependenciesModule module;
    private final Provider<SharedPreferencesProvider> stateProvider;
    private final Provider<UserService> userServiceProvider;

    /**
     * The parameter order here, module followed by the config, user service and preferences
     * providers, is the order create and its callers must use; the order of the field declarations
     * plays no part.
     */
    public BrazeDependenciesModule_GetConfigProviderFactory(BrazeDependenciesModule module, Provider<ConfigData> configurationProvider, Provider<UserService> userServiceProvider, Provider<SharedPreferencesProvider> stateProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
        this.userServiceProvider = userServiceProvider;
        this.stateProvider = stateProvider;
    }

    public static BrazeDependenciesModule_GetConfigProviderFactory create(BrazeDependenciesModule module, Provider<ConfigData> configurationProvider, Provider<UserService> userServiceProvider, Provider<SharedPreferencesProvider> stateProvider) {
        return new BrazeDependenciesModule_GetConfigProviderFactory(module, configurationProvider, userServiceProvider, stateProvider);
    }

    /**
     * The three dependencies are handed straight to the module. Its result is checked with
     * Preconditions before it is returned.
     */
    public static BrazeConfigProvider getConfigProvider(BrazeDependenciesModule module, ConfigData configData, UserService userService, SharedPreferencesProvider sharedPreferencesProvider) {
        BrazeConfigProvider configProvider = module.getConfigProvider(configData, userService, sharedPreferencesProvider);
        Preconditions.checkNotNull(configProvider);
        return configProvider;
    }

    @Override // javax.inject.Provider
    public BrazeConfigProvider get() {
        // Providers are read left to right, ConfigData first and SharedPreferencesProvider last,
        // matching the module's parameter order.
        return getConfigProvider(this.module, this.configurationProvider.get(), this.userServiceProvider.get(), this.stateProvider.get());
    }
}
