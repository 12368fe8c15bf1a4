/*
 * Dagger factory that yields a Foundation by calling provdeFoundationConfiguration on the
 * AppModule it holds. The constructor and create are two ways to build the factory, and the static
 * method lets a caller get the value with no factory object at all.
 */
package com.pelnenix.app;

import com.pelnenix.config.Foundation;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvdeFoundationConfigurationFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvdeFoundationConfigurationFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Each get() asks the module again and returns whatever Preconditions.checkNotNullFromProvides gives for that result; this
     * factory caches nothing.
     */
    @Override
    public Foundation get() {
        return provdeFoundationConfiguration(this.module);
    }

    public static AppModule_ProvdeFoundationConfigurationFactory create(AppModule module) {
        return new AppModule_ProvdeFoundationConfigurationFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException here, so no null Foundation reaches an
     * injection site.
     */
    public static Foundation provdeFoundationConfiguration(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provdeFoundationConfiguration());
    }
}
