/*
 * Dagger factory producing AppCoroutines. It pulls an AppCoroutineScope from its provider and
 * passes it to AppModule.provideAppCoroutine$study_release on each get() call, so the factory
 * itself caches nothing.
 */
package com.pelnenix.di;

import app.config3.AppCoroutineScope;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideAppCoroutine$study_releaseFactory implements Provider<AppCoroutines> {
    /**
     * Supplies the scope. It is read on each get() call, not at construction.
     */
    private final Provider<AppCoroutineScope> appScopeProvider;
    private final AppModule module;

    public AppModule_ProvideAppCoroutine$study_releaseFactory(AppModule appModule, Provider<AppCoroutineScope> provider) {
        this.module = appModule;
        this.appScopeProvider = provider;
    }

    public static AppModule_ProvideAppCoroutine$study_releaseFactory create(AppModule appModule, Provider<AppCoroutineScope> provider) {
        return new AppModule_ProvideAppCoroutine$study_releaseFactory(appModule, provider);
    }

    public static AppCoroutines provideAppCoroutine$study_release(AppModule appModule, AppCoroutineScope appCoroutineScope) {
        AppCoroutines provideAppCoroutine$study_release = appModule.provideAppCoroutine$study_release(appCoroutineScope);
        // Throws rather than returning null when the module yields no AppCoroutines.
        Preconditions.checkNotNull(provideAppCoroutine$study_release);
        return provideAppCoroutine$study_release;
    }

    @Override
    public AppCoroutines get() {
        // The scope is fetched first and then handed to the static method, which wraps the module
        // call with the null check.
        return provideAppCoroutine$study_release(this.module, this.appScopeProvider.get());
    }
}
