/*
 * Supplies a CameraConfigProvider that CameraDependenciesModule builds from ConfigData. get pulls
 * the ConfigData from configurationProvider on every call and hands it to the static method. That
 * method calls the module and throws through checkNotNull if the module returns null.
 */
package com.pelnenix.di.features;

import com.pelnenix.camera.config.CameraConfigProvider;
import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CameraDependenciesModule_ProvideConfigProviderFactory implements Provider {
    /**
     * Read on each get; the ConfigData it returns is passed to the module unchanged.
     */
    private final Provider<ConfigData> configurationProvider;
    private final CameraDependenciesModule module;

    public CameraDependenciesModule_ProvideConfigProviderFactory(CameraDependenciesModule module, Provider<ConfigData> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    public static CameraDependenciesModule_ProvideConfigProviderFactory create(CameraDependenciesModule module, Provider<ConfigData> configurationProvider) {
        return new CameraDependenciesModule_ProvideConfigProviderFactory(module, configurationProvider);
    }

    /**
     * Static path for use without a factory instance. The result passes through Preconditions
     * before it is returned.
     */
    public static CameraConfigProvider provideConfigProvider(CameraDependenciesModule module, ConfigData configData) {
        CameraConfigProvider provideConfigProvider = module.provideConfigProvider(configData);
        Preconditions.checkNotNull(provideConfigProvider);
        return provideConfigProvider;
    }

    @Override // javax.inject.Provider
    public CameraConfigProvider get() {
        // No result is stored, so repeated calls rebuild through the module each time.
        return provideConfigProvider(this.module, this.configurationProvider.get());
    }
}
