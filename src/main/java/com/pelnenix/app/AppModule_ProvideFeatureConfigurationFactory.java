/*
 * Dagger factory for FeatureConfiguration that holds only the AppModule and delegates to its
 * provideFeatureConfiguration method. The static method gives the same result without a factory
 * instance.
 */
package com.pelnenix.app;

import com.pelnenix.featureconfiguration.FeatureConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideFeatureConfigurationFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideFeatureConfigurationFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Each get() calls the module again and returns Preconditions.checkNotNullFromProvides of that result; this factory stores no
     * FeatureConfiguration.
     */
    @Override
    public FeatureConfiguration get() {
        return provideFeatureConfiguration(this.module);
    }

    public static AppModule_ProvideFeatureConfigurationFactory create(AppModule module) {
        return new AppModule_ProvideFeatureConfigurationFactory(module);
    }

    /**
     * The module's result is passed back unchanged when non-null; a null one is turned into a
     * NullPointerException rather than handed to callers.
     */
    public static FeatureConfiguration provideFeatureConfiguration(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureConfiguration());
    }
}
