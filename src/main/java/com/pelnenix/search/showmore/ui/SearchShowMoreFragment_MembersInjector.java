/*
 * Sets the analytics and config fields of a SearchShowMoreFragment from two providers, analytics
 * first. The static methods let each field be set individually, without building an injector.
 */
package com.pelnenix.search.showmore.ui;

import com.pelnenix.config.ConfigData;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShowMoreFragment_MembersInjector implements MembersInjector<SearchShowMoreFragment> {
  private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  private final Provider<ConfigData> configDataProvider;

  public SearchShowMoreFragment_MembersInjector(
      Provider<SearchV2Analytics> searchV2AnalyticsProvider,
      Provider<ConfigData> configDataProvider) {
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
    this.configDataProvider = configDataProvider;
  }

  public static MembersInjector<SearchShowMoreFragment> create(
      Provider<SearchV2Analytics> searchV2AnalyticsProvider,
      Provider<ConfigData> configDataProvider) {
    return new SearchShowMoreFragment_MembersInjector(searchV2AnalyticsProvider, configDataProvider);
  }

  @Override
  public void injectMembers(SearchShowMoreFragment instance) {
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    injectConfigData(instance, configDataProvider.get());
  }

  public static void injectSearchV2Analytics(SearchShowMoreFragment instance,
      SearchV2Analytics searchV2Analytics) {
    instance.searchV2Analytics = searchV2Analytics;
  }

  /**
   * Direct assignment requires the fragment's configData to be a non-private field visible from
   * this package.
   */
  public static void injectConfigData(SearchShowMoreFragment instance, ConfigData configData) {
    instance.configData = configData;
  }
}
