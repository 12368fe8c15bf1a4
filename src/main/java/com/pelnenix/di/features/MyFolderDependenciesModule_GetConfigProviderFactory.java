/*
 * Supplies the ConfigProvider<MyFolderFeatureConfig> that MyFolderDependenciesModule creates from
 * a ServiceFactory. create wraps the module and the upstream provider in a new factory. get then
 * fetches the ServiceFactory and runs it through the static method, which calls the module and
 * rejects a null result. Each get repeats this, since nothing is stored.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.myfolder.api.MyFolderFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class MyFolderDependenciesModule_GetConfigProviderFactory implements Provider {
    private final MyFolderDependenciesModule module;
    /**
     * Supplies the ServiceFactory argument; it is consulted only when get runs.
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public MyFolderDependenciesModule_GetConfigProviderFactory(MyFolderDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        this.module = module;
        this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
    }

    public static MyFolderDependenciesModule_GetConfigProviderFactory create(MyFolderDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        return new MyFolderDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
    }

    /**
     * Static variant, callable without a factory instance. The result is checked with
     * Preconditions before it is returned.
     */
    public static ConfigProvider<MyFolderFeatureConfig> getConfigProvider(MyFolderDependenciesModule module, ServiceFactory serviceFactory) {
        ConfigProvider<MyFolderFeatureConfig> configProvider = module.getConfigProvider(serviceFactory);
        Preconditions.checkNotNull(configProvider);
        return configProvider;
    }

    @Override // javax.inject.Provider
    public ConfigProvider<MyFolderFeatureConfig> get() {
        // A null from the module ends in a NullPointerException here rather than a null return.
        return getConfigProvider(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
