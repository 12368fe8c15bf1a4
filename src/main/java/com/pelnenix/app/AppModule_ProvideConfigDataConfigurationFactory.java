/*
 * Dagger factory that produces a ConfigData by calling provideConfigDataConfiguration on the
 * AppModule it was given. It has no other dependencies, and the static method works without
 * building the factory first.
 */
package com.pelnenix.app;

import com.pelnenix.config.ConfigData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideConfigDataConfigurationFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideConfigDataConfigurationFactory(AppModule module) {
        this.module = module;
    }

    /**
     * No value is kept here: every get() calls the module anew and passes its result through
     * Preconditions.checkNotNullFromProvides.
     */
    @Override
    public ConfigData get() {
        return provideConfigDataConfiguration(this.module);
    }

    public static AppModule_ProvideConfigDataConfigurationFactory create(AppModule module) {
        return new AppModule_ProvideConfigDataConfigurationFactory(module);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws NullPointerException
     * instead of returning it.
     */
    public static ConfigData provideConfigDataConfiguration(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigDataConfiguration());
    }
}
