/*
 * Supplies the AuthNavigator that AuthDependenciesModule builds from a FeatureLauncher. get reads
 * the FeatureLauncher provider and passes the result to the static method, which calls the module
 * and rejects a null result. No navigator is stored, so each get repeats both steps.
 */
package com.pelnenix.di.features;

import app.routing.FeatureLauncher;

import javax.inject.Provider;

import auth.AuthNavigator;

import dagger.internal.Preconditions;

public final class AuthDependenciesModule_GetAuthExternalNavigatorFactory implements Provider {
    private final AuthDependenciesModule module;
    /**
     * Source of the FeatureLauncher given to the module; it is read on every get, not at
     * construction.
     */
    private final Provider<FeatureLauncher> appNavigatorProvider;

    public AuthDependenciesModule_GetAuthExternalNavigatorFactory(AuthDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider) {
        this.module = module;
        this.appNavigatorProvider = appNavigatorProvider;
    }

    public static AuthDependenciesModule_GetAuthExternalNavigatorFactory create(AuthDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider) {
        return new AuthDependenciesModule_GetAuthExternalNavigatorFactory(module, appNavigatorProvider);
    }

    /**
     * Callable without an instance. The navigator is checked with Preconditions before it is
     * returned.
     */
    public static AuthNavigator getAuthExternalNavigator(AuthDependenciesModule module, FeatureLauncher featureLauncher) {
        AuthNavigator authExternalNavigator = module.getAuthExternalNavigator(featureLauncher);
        Preconditions.checkNotNull(authExternalNavigator);
        return authExternalNavigator;
    }

    @Override // javax.inject.Provider
    public AuthNavigator get() {
        return getAuthExternalNavigator(this.module, this.appNavigatorProvider.get());
    }
}
