/*
 * Dagger factory that produces the FeatureConfig ConfigProvider by handing a ServiceFactory from
 * its provider to AppConfigProvider.provideFeatureConfigurtionConfig. Each get() fetches the
 * ServiceFactory again and calls the module again, so any caching depends on the module or on a
 * scoped wrapper around this factory.
 */
package com.pelnenix.di;

import com.pelnenix.featureconfiguration.models.FeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class AppConfigProvider_ProvideFeatureConfigurtionConfigFactory implements Provider<ConfigProvider<FeatureConfig>> {
    /**
     * The module instance whose provider method does the actual construction.
     */
    private final AppConfigProvider module;
    /**
     * Supplies the ServiceFactory. It is read at get() time, not when the factory is built.
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public AppConfigProvider_ProvideFeatureConfigurtionConfigFactory(AppConfigProvider appConfigProvider, Provider<ServiceFactory> provider) {
        this.module = appConfigProvider;
        this.remoteConfigLibraryAPIProvider = provider;
    }

    public static AppConfigProvider_ProvideFeatureConfigurtionConfigFactory create(AppConfigProvider appConfigProvider, Provider<ServiceFactory> provider) {
        return new AppConfigProvider_ProvideFeatureConfigurtionConfigFactory(appConfigProvider, provider);
    }

    /**
     * Static entry point that works without a factory instance. checkNotNull throws if the module
     * returns null, instead of passing null on.
     */
    public static ConfigProvider<FeatureConfig> provideFeatureConfigurtionConfig(AppConfigProvider appConfigProvider, ServiceFactory serviceFactory) {
        ConfigProvider<FeatureConfig> provideFeatureConfigurtionConfig = appConfigProvider.provideFeatureConfigurtionConfig(serviceFactory);
        Preconditions.checkNotNull(provideFeatureConfigurtionConfig);
        return provideFeatureConfigurtionConfig;
    }

    @Override
    public ConfigProvider<FeatureConfig> get() {
        return provideFeatureConfigurtionConfig(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
