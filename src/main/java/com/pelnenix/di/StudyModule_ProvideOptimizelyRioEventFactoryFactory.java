/*
 * Supplies an OptimizelyRioEventFactory that StudyModule builds from an AnalyticsProvider. get
 * pulls a new AnalyticsProvider from paramsFactoryProvider on each call and routes it through the
 * static method, so the module call and the null check run every time and no result is kept.
 */
package com.pelnenix.di;

import com.pelnenix.featureconfiguration.analytics.OptimizelyRioEventFactory;

import app.analytics.AnalyticsProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideOptimizelyRioEventFactoryFactory implements Provider {
    private final StudyModule module;
    /**
     * Source of the AnalyticsProvider that get passes to the module; it is read anew on each get
     * call.
     */
    private final Provider<AnalyticsProvider> paramsFactoryProvider;

    public StudyModule_ProvideOptimizelyRioEventFactoryFactory(StudyModule module, Provider<AnalyticsProvider> paramsFactoryProvider) {
        this.module = module;
        this.paramsFactoryProvider = paramsFactoryProvider;
    }

    public static StudyModule_ProvideOptimizelyRioEventFactoryFactory create(StudyModule module, Provider<AnalyticsProvider> paramsFactoryProvider) {
        return new StudyModule_ProvideOptimizelyRioEventFactoryFactory(module, paramsFactoryProvider);
    }

    /**
     * Static entry point that needs no factory instance. The module's return value goes through
     * Preconditions.checkNotNull before it leaves this method.
     */
    public static OptimizelyRioEventFactory provideOptimizelyRioEventFactory(StudyModule module, AnalyticsProvider analyticsProvider) {
        OptimizelyRioEventFactory provideOptimizelyRioEventFactory = module.provideOptimizelyRioEventFactory(analyticsProvider);
        Preconditions.checkNotNull(provideOptimizelyRioEventFactory);
        return provideOptimizelyRioEventFactory;
    }

    @Override // javax.inject.Provider
    public OptimizelyRioEventFactory get() {
        // A null from the module makes checkNotNull throw here instead of returning null to the
        // caller.
        return provideOptimizelyRioEventFactory(this.module, this.paramsFactoryProvider.get());
    }
}
