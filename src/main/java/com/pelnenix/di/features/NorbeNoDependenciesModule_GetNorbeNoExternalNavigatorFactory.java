package com.pelnenix.di.features;

import app.routing.FeatureLauncher;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import navigation4.FragmentCallbacks;

/**
 * Supplies the FragmentCallbacks that NorbeNoDependenciesModule returns from
 * getNorbeNoExternalNavigator, built from a FeatureLauncher. No value is kept between get()
 * calls.
 */
public final class NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory implements Provider {
    private final Provider<FeatureLauncher> appNavigatorProvider;
    private final NorbeNoDependenciesModule module;

    public NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory(NorbeNoDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider) {
        this.module = module;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    public static NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory create(NorbeNoDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider) {
        return new NorbeNoDependenciesModule_GetNorbeNoExternalNavigatorFactory(module, appNavigatorProvider);
    }

    /**
     * Static form that needs no factory instance. The module's result is checked with
     * Preconditions before it is returned.
     */
    public static FragmentCallbacks getNorbeNoExternalNavigator(NorbeNoDependenciesModule module, FeatureLauncher featureLauncher) {
        FragmentCallbacks norbeNoExternalNavigator = module.getNorbeNoExternalNavigator(featureLauncher);
        Preconditions.checkNotNull(norbeNoExternalNavigator);
        return norbeNoExternalNavigator;
    }

    @Override // javax.inject.Provider
    public FragmentCallbacks get() {
        return getNorbeNoExternalNavigator(this.module, this.appNavigatorProvider.get());
    }
}
