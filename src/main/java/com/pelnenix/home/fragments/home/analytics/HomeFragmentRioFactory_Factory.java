/*
 * Wraps a single AnalyticsProvider source so HomeFragmentRioFactory objects can be made on demand.
 * get() fetches the current value and creates a new factory around it, keeping no reference to the
 * result.
 */
package com.pelnenix.home.fragments.home.analytics;

import app.analytics.AnalyticsProvider;

import javax.inject.Provider;

public final class HomeFragmentRioFactory_Factory implements Provider<HomeFragmentRioFactory> {
    private final Provider<AnalyticsProvider> paramsFactoryProvider;

    public HomeFragmentRioFactory_Factory(Provider<AnalyticsProvider> provider) {
        this.paramsFactoryProvider = provider;
    }

    public static HomeFragmentRioFactory_Factory create(Provider<AnalyticsProvider> provider) {
        return new HomeFragmentRioFactory_Factory(provider);
    }

    /**
     * Lets callers that already hold an AnalyticsProvider build one without going through a
     * Provider.
     */
    public static HomeFragmentRioFactory newInstance(AnalyticsProvider analyticsProvider) {
        return new HomeFragmentRioFactory(analyticsProvider);
    }

    @Override
    public HomeFragmentRioFactory get() {
        return newInstance(this.paramsFactoryProvider.get());
    }
}
