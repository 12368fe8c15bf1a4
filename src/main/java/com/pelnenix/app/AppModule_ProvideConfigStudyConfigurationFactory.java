/*
 * Dagger factory that produces ConfigStudy values through
 * AppModule.provideConfigStudyConfiguration. The module is its only input, and create and the
 * constructor build the same object.
 */
package com.pelnenix.app;

import com.pelnenix.config.ConfigStudy;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideConfigStudyConfigurationFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideConfigStudyConfigurationFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Every call goes back to the module and runs its result through Preconditions.checkNotNullFromProvides; this factory holds no
     * ConfigStudy.
     */
    @Override
    public ConfigStudy get() {
        return provideConfigStudyConfiguration(this.module);
    }

    public static AppModule_ProvideConfigStudyConfigurationFactory create(AppModule module) {
        return new AppModule_ProvideConfigStudyConfigurationFactory(module);
    }

    /**
     * The static form needs no factory instance and never returns null: a null from the module
     * raises NullPointerException through checkNotNullFromProvides.
     */
    public static ConfigStudy provideConfigStudyConfiguration(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigStudyConfiguration());
    }
}
