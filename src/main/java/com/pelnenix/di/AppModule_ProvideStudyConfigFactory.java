/*
 * Dagger factory building ConfigStudy by passing a ServiceFactory from
 * remoteConfigLibraryAPIProvider to AppModule.provideStudyConfig, once for each get() call.
 */
package com.pelnenix.di;

import com.pelnenix.data.ConfigStudy;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class AppModule_ProvideStudyConfigFactory implements Provider<ConfigStudy> {
    private final AppModule module;
    /**
     * Supplies the ServiceFactory handed to the module. It is read lazily in get().
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public AppModule_ProvideStudyConfigFactory(AppModule appModule, Provider<ServiceFactory> provider) {
        this.module = appModule;
        this.remoteConfigLibraryAPIProvider = provider;
    }

    public static AppModule_ProvideStudyConfigFactory create(AppModule appModule, Provider<ServiceFactory> provider) {
        return new AppModule_ProvideStudyConfigFactory(appModule, provider);
    }

    public static ConfigStudy provideStudyConfig(AppModule appModule, ServiceFactory serviceFactory) {
        ConfigStudy provideStudyConfig = appModule.provideStudyConfig(serviceFactory);
        // Throws instead of returning null when the module yields no ConfigStudy.
        Preconditions.checkNotNull(provideStudyConfig);
        return provideStudyConfig;
    }

    @Override
    public ConfigStudy get() {
        // Fetches a ServiceFactory and builds through the static method, so the null check applies
        // here too.
        return provideStudyConfig(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
