/*
 * Provider that creates an OptimizelyRioEventFactory from a single AnalyticsProvider. create and
 * the constructor store that provider, and get resolves it and calls newInstance.
 */
package com.pelnenix.featureconfiguration.analytics;

import app.analytics.AnalyticsProvider;

import javax.inject.Provider;

public final class OptimizelyRioEventFactory_Factory implements Provider {
    private final javax.inject.Provider<AnalyticsProvider> paramsFactoryProvider;

    public OptimizelyRioEventFactory_Factory(javax.inject.Provider<AnalyticsProvider> provider) {
        this.paramsFactoryProvider = provider;
    }

    public static OptimizelyRioEventFactory_Factory create(javax.inject.Provider<AnalyticsProvider> provider) {
        return new OptimizelyRioEventFactory_Factory(provider);
    }

    public static OptimizelyRioEventFactory newInstance(AnalyticsProvider analyticsProvider) {
        return new OptimizelyRioEventFactory(analyticsProvider);
    }

    @Override
    public OptimizelyRioEventFactory get() {
        // A new factory object is built on each get, from whatever the provider returns at that
        // moment.
        return newInstance(this.paramsFactoryProvider.get());
    }
}
