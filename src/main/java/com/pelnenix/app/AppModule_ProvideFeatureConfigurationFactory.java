package com.pelnenix.app;

import com.pelnenix.featureconfiguration.FeatureConfiguration;

import javax.inject.Provider;

import yd.e_2;

public final class AppModule_ProvideFeatureConfigurationFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideFeatureConfigurationFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Each get() calls the module again and returns e_2.f of that result; this factory stores no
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
     * Static form for callers that hold the module and need no factory object.
     */
    public static FeatureConfiguration provideFeatureConfiguration(AppModule instance) {
        return e_2.f(instance.provideFeatureConfiguration());
    }
}
