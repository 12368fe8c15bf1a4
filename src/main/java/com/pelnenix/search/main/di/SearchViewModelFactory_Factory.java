/*
 * Supplies SearchViewModelFactory instances for injection. It holds providers for the search API,
 * the feature configuration and the config data. Each get call asks all three providers for a
 * value and passes the values to a new factory. The static create and newInstance helpers build
 * this provider or the factory directly.
 */
package com.pelnenix.search.main.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.search.common.network.SearchApi;

import javax.inject.Provider;

public final class SearchViewModelFactory_Factory implements Provider {
    private final Provider<SearchApi> searchApiProvider;

    private final Provider<FeatureConfiguration> featureConfigurationProvider;

    private final Provider<ConfigData> configDataProvider;

    public SearchViewModelFactory_Factory(final Provider<SearchApi> searchApiProvider,
                                          final Provider<FeatureConfiguration> featureConfigurationProvider,
                                          final Provider<ConfigData> configDataProvider) {
        this.searchApiProvider = searchApiProvider;
        this.featureConfigurationProvider = featureConfigurationProvider;
        this.configDataProvider = configDataProvider;
    }

    /**
     * Works like the constructor: the providers are only stored here and are not asked for values
     * until get is called.
     */
    public static SearchViewModelFactory_Factory create(final Provider<SearchApi> searchApiProvider,
                                                        final Provider<FeatureConfiguration> featureConfigurationProvider,
                                                        final Provider<ConfigData> configDataProvider) {
        return new SearchViewModelFactory_Factory(searchApiProvider, featureConfigurationProvider, configDataProvider);
    }

    /**
     * Builds the factory from values that are already in hand, with no provider lookup.
     */
    public static SearchViewModelFactory newInstance(final SearchApi searchApi,
                                                        final FeatureConfiguration featureConfiguration,
                                                        final ConfigData configData) {
        return new SearchViewModelFactory(searchApi, featureConfiguration, configData);
    }

    @Override
    public SearchViewModelFactory get() {
        // Nothing is cached. Every call makes a new SearchViewModelFactory, and each provider
        // decides whether the value it returns is new or shared.
        return newInstance(searchApiProvider.get(), featureConfigurationProvider.get(), configDataProvider.get());
    }
}
