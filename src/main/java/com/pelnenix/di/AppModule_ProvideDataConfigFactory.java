/*
 * Dagger factory that builds ConfigData by passing a ServiceFactory from
 * remoteConfigLibraryAPIProvider to AppModule.provideDataConfig, once for each get() call.
 */
package com.pelnenix.di;

import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDataConfigFactory implements Provider<ConfigData> {
    private final AppModule module;
    /**
     * Supplies the ServiceFactory handed to the module. It is read lazily in get().
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public AppModule_ProvideDataConfigFactory(AppModule appModule, Provider<ServiceFactory> provider) {
        this.module = appModule;
        this.remoteConfigLibraryAPIProvider = provider;
    }

    public static AppModule_ProvideDataConfigFactory create(AppModule appModule, Provider<ServiceFactory> provider) {
        return new AppModule_ProvideDataConfigFactory(appModule, provider);
    }

    public static ConfigData provideDataConfig(AppModule appModule, ServiceFactory serviceFactory) {
        ConfigData provideDataConfig = appModule.provideDataConfig(serviceFactory);
        // Throws instead of returning null when the module yields no ConfigData.
        Preconditions.checkNotNull(provideDataConfig);
        return provideDataConfig;
    }

    @Override
    public ConfigData get() {
        // Fetches a ServiceFactory and builds through the static method, so the null check applies
        // here too.
        return provideDataConfig(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
