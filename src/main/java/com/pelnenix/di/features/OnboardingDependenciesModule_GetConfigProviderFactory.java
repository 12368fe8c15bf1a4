/*
 * Dagger Provider that produces the onboarding ConfigProvider by passing a ServiceFactory, fetched
 * from its provider on every get() call, to OnboardingDependenciesModule.getConfigProvider. The
 * static getConfigProvider lets callers that already hold a ServiceFactory skip the provider, and
 * Preconditions.checkNotNullFromProvides rejects a null result from the module. Nothing is cached,
 * so each get() reaches the module again.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.onboarding.api.OnboardingFeatureConfig;

import dagger.internal.Preconditions;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import javax.inject.Provider;

public final class OnboardingDependenciesModule_GetConfigProviderFactory implements Provider {
    private final OnboardingDependenciesModule module;
    private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

    /**
     * The ServiceFactory provider stays unresolved until get() needs it.
     */
    public OnboardingDependenciesModule_GetConfigProviderFactory(OnboardingDependenciesModule module, Provider<ServiceFactory> provider) {
        this.module = module;
        this.remoteConfigLibraryAPIProvider = provider;
    }

    public static OnboardingDependenciesModule_GetConfigProviderFactory create(OnboardingDependenciesModule module, Provider<ServiceFactory> provider) {
        return new OnboardingDependenciesModule_GetConfigProviderFactory(module, provider);
    }

    public static ConfigProvider<OnboardingFeatureConfig> getConfigProvider(OnboardingDependenciesModule instance, ServiceFactory remoteConfigLibraryAPI) {
        ConfigProvider<OnboardingFeatureConfig> configProvider = instance.getConfigProvider(remoteConfigLibraryAPI);
        // The module's result is passed to Preconditions.checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(configProvider);
        return configProvider;
    }

    @Override // javax.inject.Provider
    public ConfigProvider<OnboardingFeatureConfig> get() {
        return getConfigProvider(this.module, this.remoteConfigLibraryAPIProvider.get());
    }
}
