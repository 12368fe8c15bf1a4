/*
 * Supplies the ConfigProvider<BookmarksFeatureConfig> that BookmarksFeatureDependenciesModule
 * creates from a ServiceFactory. create and the constructor only store the module and the upstream
 * provider, and the ServiceFactory is fetched only when get runs. The static method lets a caller
 * that already holds a ServiceFactory skip the upstream provider and still get the same null
 * check.
 */
package com.pelnenix.di.features;

import com.pelnenix.bookmarksdata.config.BookmarksFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class BookmarksFeatureDependenciesModule_GetConfigProviderFactory implements Provider {
    private final BookmarksFeatureDependenciesModule module;
    /**
     * Supplies the ServiceFactory argument; its get is called once per get on this factory.
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public BookmarksFeatureDependenciesModule_GetConfigProviderFactory(BookmarksFeatureDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        this.module = module;
        this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
    }

    public static BookmarksFeatureDependenciesModule_GetConfigProviderFactory create(BookmarksFeatureDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        return new BookmarksFeatureDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
    }

    /**
     * Static variant for callers without a factory. The module's ConfigProvider goes through
     * Preconditions before it is returned.
     */
    public static ConfigProvider<BookmarksFeatureConfig> getConfigProvider(BookmarksFeatureDependenciesModule module, ServiceFactory serviceFactory) {
        ConfigProvider<BookmarksFeatureConfig> configProvider = module.getConfigProvider(serviceFactory);
        Preconditions.checkNotNull(configProvider);
        return configProvider;
    }

    @Override // javax.inject.Provider
    public ConfigProvider<BookmarksFeatureConfig> get() {
        // Nothing is cached, so each call yields whatever the module returns for a freshly fetched
        // ServiceFactory.
        return getConfigProvider(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
