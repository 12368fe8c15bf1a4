/*
 * Dagger factory that returns the AppConfig built by AppModule.provideAppBuildConfig, which needs
 * no inputs besides the module.
 */
package com.pelnenix.di;

import app.config3.AppConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideAppBuildConfigFactory implements Provider<AppConfig> {
    private final AppModule module;

    public AppModule_ProvideAppBuildConfigFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static AppModule_ProvideAppBuildConfigFactory create(AppModule appModule) {
        return new AppModule_ProvideAppBuildConfigFactory(appModule);
    }

    public static AppConfig provideAppBuildConfig(AppModule appModule) {
        AppConfig provideAppBuildConfig = appModule.provideAppBuildConfig();
        // Fails fast with an exception if the module returns null.
        Preconditions.checkNotNull(provideAppBuildConfig);
        return provideAppBuildConfig;
    }

    @Override
    public AppConfig get() {
        // Calls the module on every get(), since nothing is cached in this factory.
        return provideAppBuildConfig(this.module);
    }
}
