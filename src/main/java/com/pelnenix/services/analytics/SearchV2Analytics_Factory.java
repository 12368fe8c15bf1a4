/*
 * Creates SearchV2Analytics objects for the injection graph from a single AnalyticsService
 * provider. get, provideInstance and newSearchV2Analytics all end in the same one-argument
 * constructor; they differ only in whether the service must still be pulled from the provider.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchV2Analytics_Factory implements Factory<SearchV2Analytics> {
    public final Provider<AnalyticsService> analyticsProvider;

    public SearchV2Analytics_Factory(Provider<AnalyticsService> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public SearchV2Analytics get() {
        return provideInstance(this.analyticsProvider);
    }

    public static SearchV2Analytics_Factory create(Provider<AnalyticsService> provider) {
        return new SearchV2Analytics_Factory(provider);
    }

    /**
     * Builds a new SearchV2Analytics per call, so sharing one instance depends on how the provider
     * passed in is scoped.
     */
    public static SearchV2Analytics provideInstance(Provider<AnalyticsService> provider) {
        return new SearchV2Analytics(provider.get());
    }

    public static SearchV2Analytics newSearchV2Analytics(AnalyticsService analyticsService) {
        return new SearchV2Analytics(analyticsService);
    }
}
