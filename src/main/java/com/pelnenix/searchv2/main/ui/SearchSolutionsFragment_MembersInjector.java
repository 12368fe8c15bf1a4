/*
 * Sets a SearchSolutionsFragment's searchV2Analytics and configData fields from two providers. The
 * analytics field is filled first, then the config.
 */
package com.pelnenix.searchv2.main.ui;

import com.pelnenix.config.ConfigData;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSolutionsFragment_MembersInjector implements MembersInjector<SearchSolutionsFragment> {
  public final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  public final Provider<ConfigData> configDataProvider;

  public SearchSolutionsFragment_MembersInjector(
      Provider<SearchV2Analytics> searchV2AnalyticsProvider,
      Provider<ConfigData> configDataProvider) {
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public void injectMembers(SearchSolutionsFragment instance) {
    // Each injection asks both providers again rather than reusing values from an earlier call.
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    injectConfigData(instance, configDataProvider.get());
  }

  public static MembersInjector<SearchSolutionsFragment> create(
      Provider<SearchV2Analytics> searchV2AnalyticsProvider,
      Provider<ConfigData> configDataProvider) {
    // Only captures the providers; they are first read when injectMembers runs.
    return new SearchSolutionsFragment_MembersInjector(searchV2AnalyticsProvider, configDataProvider);
  }

  public static void injectSearchV2Analytics(SearchSolutionsFragment instance,
      SearchV2Analytics searchV2Analytics) {
    instance.searchV2Analytics = searchV2Analytics;
  }

  /**
   * Writes the configData field directly, overwriting any value it already held.
   */
  public static void injectConfigData(SearchSolutionsFragment instance, ConfigData configData) {
    instance.configData = configData;
  }
}
