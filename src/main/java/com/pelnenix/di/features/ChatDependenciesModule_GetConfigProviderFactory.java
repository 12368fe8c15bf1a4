/*
 * Supplies the ConfigProvider<ChatFeatureConfig> that ChatDependenciesModule produces from a
 * ServiceFactory. Construction only stores the module and the upstream provider. The
 * ServiceFactory is requested at get time, then the module is called and its result is checked for
 * null before it is returned.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.chat.api.config.ChatFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class ChatDependenciesModule_GetConfigProviderFactory implements Provider {
    private final ChatDependenciesModule module;
    /**
     * Source of the ServiceFactory handed to the module, queried once per get.
     */
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    public ChatDependenciesModule_GetConfigProviderFactory(ChatDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        this.module = module;
        this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
    }

    public static ChatDependenciesModule_GetConfigProviderFactory create(ChatDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
        return new ChatDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
    }

    /**
     * Usable without a factory instance. The module's ConfigProvider is checked with
     * Preconditions before it is handed back.
     */
    public static ConfigProvider<ChatFeatureConfig> getConfigProvider(ChatDependenciesModule module, ServiceFactory serviceFactory) {
        ConfigProvider<ChatFeatureConfig> configProvider = module.getConfigProvider(serviceFactory);
        Preconditions.checkNotNull(configProvider);
        return configProvider;
    }

    @Override // javax.inject.Provider
    public ConfigProvider<ChatFeatureConfig> get() {
        // Nothing is cached here, so each call repeats the upstream lookup and the module call.
        return getConfigProvider(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
