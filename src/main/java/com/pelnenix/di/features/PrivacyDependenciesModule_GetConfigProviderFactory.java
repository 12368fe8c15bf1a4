/*
 * Supplies the ConfigProvider<PrivacyFeatureConfig> that PrivacyDependenciesModule makes from a
 * ServiceFactory. Construction only stores the module and the upstream provider. When get runs it
 * fetches the ServiceFactory and calls the module through the static method, which throws through
 * checkNotNull if the module returns null. No result is stored, so every get repeats these steps.
 */
package com.pelnenix.di.features;

import com.pelnenix.core.privacy.api.PrivacyFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class PrivacyDependenciesModule_GetConfigProviderFactory implements Provider {
    private final PrivacyDependenciesModule module;
    /**
     * Source of the ServiceFactory passed to the module, queried at get time only.
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public PrivacyDependenciesModule_GetConfigProviderFactory(PrivacyDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        this.module = module;
        this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
    }

    public static PrivacyDependenciesModule_GetConfigProviderFactory create(PrivacyDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        return new PrivacyDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
    }

    /**
     * Callable without a factory instance. The module's ConfigProvider is checked with
     * Preconditions before it is handed back.
     */
    public static ConfigProvider<PrivacyFeatureConfig> getConfigProvider(PrivacyDependenciesModule module, ServiceFactory serviceFactory) {
        ConfigProvider<PrivacyFeatureConfig> configProvider = module.getConfigProvider(serviceFactory);
        Preconditions.checkNotNull(configProvider);
        return configProvider;
    }

    @Override // javax.inject.Provider
    public ConfigProvider<PrivacyFeatureConfig> get() {
        // The static and instance paths share one null check, so both fail the same way.
        return getConfigProvider(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
