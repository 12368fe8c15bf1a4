/*
 * Supplies the ConfigProvider<AccessDetailsConfig> that the shared
 * ContentAccessDependenciesModule.INSTANCE builds from a ServiceFactory. This factory holds only
 * the upstream ServiceFactory provider and no module, so create needs no module argument. Each get
 * fetches the ServiceFactory, calls the INSTANCE method and passes the result through
 * checkNotNull.
 */
package com.pelnenix.di.features;

import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory implements Provider {
    /**
     * Sole dependency; it is read anew on every get, and no value is kept.
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory(Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
    }

    public static ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory create(Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        return new ContentAccessDependenciesModule_ProvideContentAccessConfigProviderFactory(remoteConfigLibraryAPIProvider);
    }

    /**
     * The ConfigProvider comes from the shared INSTANCE and is checked with Preconditions before
     * it is returned.
     */
    public static ConfigProvider<AccessDetailsConfig> provideContentAccessConfigProvider(ServiceFactory serviceFactory) {
        ConfigProvider<AccessDetailsConfig> provideContentAccessConfigProvider = ContentAccessDependenciesModule.INSTANCE.provideContentAccessConfigProvider(serviceFactory);
        Preconditions.checkNotNull(provideContentAccessConfigProvider);
        return provideContentAccessConfigProvider;
    }

    @Override // javax.inject.Provider
    public ConfigProvider<AccessDetailsConfig> get() {
        // A null from the INSTANCE method throws in checkNotNull rather than reaching the caller.
        return provideContentAccessConfigProvider(this.remoteConfigLibraryAPIProvider.get());
    }
}
