/*
 * Builds SearchShowMoreViewModelFactory instances for dependency injection from four providers.
 * get delegates to provideInstance, which pulls one value from each provider and passes them to
 * the constructor in this order: analytics, search API, feature configuration, config data.
 * newSearchShowMoreViewModelFactory does the same with values already in hand. Nothing is cached
 * here, so every get yields a new factory object.
 */
package com.pelnenix.searchv2.showmore.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.searchv2.common.network.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShowMoreViewModelFactory_Factory implements Factory<SearchShowMoreViewModelFactory> {
    public final Provider<AnalyticsService> analyticsServiceProvider;
    public final Provider<ConfigData> configDataProvider;
    public final Provider<FeatureConfiguration> featureConfigurationProvider;
    public final Provider<SearchApi> searchApiProvider;

    /**
     * Parameters follow the target constructor's argument order rather than the field declaration
     * order, and create forwards them unchanged.
     */
    public SearchShowMoreViewModelFactory_Factory(Provider<AnalyticsService> provider, Provider<SearchApi> provider2, Provider<FeatureConfiguration> provider3, Provider<ConfigData> provider4) {
        this.analyticsServiceProvider = provider;
        this.searchApiProvider = provider2;
        this.featureConfigurationProvider = provider3;
        this.configDataProvider = provider4;
    }

    @Override
    public SearchShowMoreViewModelFactory get() {
        return provideInstance(this.analyticsServiceProvider, this.searchApiProvider, this.featureConfigurationProvider, this.configDataProvider);
    }

    public static SearchShowMoreViewModelFactory_Factory create(Provider<AnalyticsService> provider, Provider<SearchApi> provider2, Provider<FeatureConfiguration> provider3, Provider<ConfigData> provider4) {
        return new SearchShowMoreViewModelFactory_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Calls get on each provider exactly once per invocation, so an unscoped provider hands over a
     * fresh dependency every time.
     */
    public static SearchShowMoreViewModelFactory provideInstance(Provider<AnalyticsService> provider, Provider<SearchApi> provider2, Provider<FeatureConfiguration> provider3, Provider<ConfigData> provider4) {
        return new SearchShowMoreViewModelFactory(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    /**
     * Skips the providers entirely when the four dependencies are already resolved.
     */
    public static SearchShowMoreViewModelFactory newSearchShowMoreViewModelFactory(AnalyticsService analyticsService, SearchApi searchApi, FeatureConfiguration featureConfiguration, ConfigData configData) {
        return new SearchShowMoreViewModelFactory(analyticsService, searchApi, featureConfiguration, configData);
    }
}
