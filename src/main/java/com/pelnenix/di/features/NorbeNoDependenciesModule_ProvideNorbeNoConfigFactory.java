package com.pelnenix.di.features;

import com.pelnenix.feature.norbeno.api.config.NorbeNoConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

/**
 * Provider of ConfigProvider<NorbeNoConfig>, built by NorbeNoDependenciesModule from a
 * ServiceFactory. Each get() calls the upstream provider and the module again, so instance sharing
 * is decided outside this class.
 */
public final class NorbeNoDependenciesModule_ProvideNorbeNoConfigFactory implements Provider {
    private final NorbeNoDependenciesModule module;
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public NorbeNoDependenciesModule_ProvideNorbeNoConfigFactory(NorbeNoDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        this.module = module;
        this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
    }

    public static NorbeNoDependenciesModule_ProvideNorbeNoConfigFactory create(NorbeNoDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        return new NorbeNoDependenciesModule_ProvideNorbeNoConfigFactory(module, remoteConfigLibraryAPIProvider);
    }

    /**
     * Static variant for use without a factory. The result goes through Preconditions before it
     * is returned.
     */
    public static ConfigProvider<NorbeNoConfig> provideNorbeNoConfig(NorbeNoDependenciesModule module, ServiceFactory serviceFactory) {
        ConfigProvider<NorbeNoConfig> provideNorbeNoConfig = module.provideNorbeNoConfig(serviceFactory);
        Preconditions.checkNotNull(provideNorbeNoConfig);
        return provideNorbeNoConfig;
    }

    @Override // javax.inject.Provider
    public ConfigProvider<NorbeNoConfig> get() {
        return provideNorbeNoConfig(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
