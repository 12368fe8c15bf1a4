/*
 * Creates SearchViewModelFactory instances by constructor injection with a SearchApi, a
 * FeatureConfiguration and ConfigData. No module or null check is involved here. provideInstance
 * resolves the three providers and calls the constructor directly, and newSearchViewModelFactory
 * does the same for callers that already hold plain values.
 */
package com.pelnenix.searchv2.main.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.searchv2.common.network.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
  public final Provider<SearchApi> searchApiProvider;

  public final Provider<FeatureConfiguration> featureConfigurationProvider;

  public final Provider<ConfigData> configDataProvider;

  public SearchViewModelFactory_Factory(Provider<SearchApi> searchApiProvider,
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<ConfigData> configDataProvider) {
    this.searchApiProvider = searchApiProvider;
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    return provideInstance(searchApiProvider, featureConfigurationProvider, configDataProvider);
  }

  public static SearchViewModelFactory provideInstance(Provider<SearchApi> searchApiProvider,
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<ConfigData> configDataProvider) {
    // Each call re-reads all three providers and constructs a new SearchViewModelFactory.
    return new SearchViewModelFactory(searchApiProvider.get(), featureConfigurationProvider.get(), configDataProvider.get());
  }

  public static SearchViewModelFactory_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<ConfigData> configDataProvider) {
    return new SearchViewModelFactory_Factory(searchApiProvider, featureConfigurationProvider, configDataProvider);
  }

  /**
   * Takes already resolved values, so the arguments must follow the constructor order: search API,
   * feature configuration, config data.
   */
  public static SearchViewModelFactory newSearchViewModelFactory(SearchApi searchApi,
      FeatureConfiguration featureConfiguration, ConfigData configData) {
    return new SearchViewModelFactory(searchApi, featureConfiguration, configData);
  }
}
