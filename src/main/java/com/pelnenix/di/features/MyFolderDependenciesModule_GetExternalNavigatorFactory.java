/*
 * Supplies the MtcEditorNavigator that MyFolderDependenciesModule builds from a FeatureLauncher.
 * get reads the FeatureLauncher from its provider and routes it through the static method, which
 * calls the module and passes the result through checkNotNull before returning it. No navigator is
 * kept between calls.
 */
package com.pelnenix.di.features;

import app.routing.FeatureLauncher;

import app.mystuff.navigation.MtcEditorNavigator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyFolderDependenciesModule_GetExternalNavigatorFactory implements Provider {
    /**
     * Read once per get; the FeatureLauncher goes to the module unchanged.
     */
    private final Provider<FeatureLauncher> appNavigatorProvider;
    private final MyFolderDependenciesModule module;

    public MyFolderDependenciesModule_GetExternalNavigatorFactory(MyFolderDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider) {
        this.module = module;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    public static MyFolderDependenciesModule_GetExternalNavigatorFactory create(MyFolderDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider) {
        return new MyFolderDependenciesModule_GetExternalNavigatorFactory(module, appNavigatorProvider);
    }

    /**
     * Static path for callers without an instance. The navigator goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static MtcEditorNavigator getExternalNavigator(MyFolderDependenciesModule module, FeatureLauncher featureLauncher) {
        MtcEditorNavigator externalNavigator = module.getExternalNavigator(featureLauncher);
        Preconditions.checkNotNull(externalNavigator);
        return externalNavigator;
    }

    @Override // javax.inject.Provider
    public MtcEditorNavigator get() {
        // Each get call builds through the module again, so any sharing of navigators depends on
        // the provider and the module.
        return getExternalNavigator(this.module, this.appNavigatorProvider.get());
    }
}
