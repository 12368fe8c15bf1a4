/*
 * Dagger provider that builds PaqCameraRioEventFactory from its single AnalyticsProvider
 * dependency.
 */
package com.pelnenix.paq.analytics;

import javax.inject.Provider;

import app.analytics.AnalyticsProvider;

/**
 * Every get() builds a new PaqCameraRioEventFactory from a freshly resolved
 * AnalyticsProvider. Nothing is cached here.
 */
public final class PaqCameraRioEventFactory_Factory implements Provider<PaqCameraRioEventFactory> {
    /**
     * Read only inside get(), not at construction, so resolution waits until an instance is
     * requested.
     */
    private final Provider<AnalyticsProvider> rioClientCommonFactoryProvider;

    public PaqCameraRioEventFactory_Factory(Provider<AnalyticsProvider> rioClientCommonFactoryProvider) {
        this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    }

    /**
     * Static creator that only wraps the given provider in a new factory.
     */
    public static PaqCameraRioEventFactory_Factory create(Provider<AnalyticsProvider> rioClientCommonFactoryProvider) {
        return new PaqCameraRioEventFactory_Factory(rioClientCommonFactoryProvider);
    }

    /**
     * Takes an already resolved AnalyticsProvider, skipping the provider indirection.
     */
    public static PaqCameraRioEventFactory newInstance(AnalyticsProvider rioClientCommonFactory) {
        return new PaqCameraRioEventFactory(rioClientCommonFactory);
    }

    @Override // javax.inject.Provider
    public PaqCameraRioEventFactory get() {
        return newInstance(this.rioClientCommonFactoryProvider.get());
    }
}
