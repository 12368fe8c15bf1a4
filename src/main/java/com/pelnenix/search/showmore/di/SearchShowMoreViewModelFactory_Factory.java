/*
 * Supplies SearchShowMoreViewModelFactory objects built from a SearchApi and ConfigData, both
 * taken from providers. It serves as the provider the activity injector can draw its view-model
 * factory from.
 */
package com.pelnenix.search.showmore.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.search.common.network.SearchApi;

import javax.inject.Provider;

public final class SearchShowMoreViewModelFactory_Factory implements Provider<SearchShowMoreViewModelFactory> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<ConfigData> configDataProvider;

  public SearchShowMoreViewModelFactory_Factory(Provider<SearchApi> searchApiProvider,
      Provider<ConfigData> configDataProvider) {
    this.searchApiProvider = searchApiProvider;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public SearchShowMoreViewModelFactory get() {
    return newInstance(searchApiProvider.get(), configDataProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() runs.
   */
  public static SearchShowMoreViewModelFactory_Factory create(
      Provider<SearchApi> searchApiProvider, Provider<ConfigData> configDataProvider) {
    return new SearchShowMoreViewModelFactory_Factory(searchApiProvider, configDataProvider);
  }

  public static SearchShowMoreViewModelFactory newInstance(SearchApi searchApi,
      ConfigData configData) {
    return new SearchShowMoreViewModelFactory(searchApi, configData);
  }
}
