/*
 * Sets the single injectable member of a SearchBooksFragment, its searchV2Analytics field, from
 * one provider each time injectMembers runs.
 */
package com.pelnenix.searchv2.main.ui;

import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBooksFragment_MembersInjector implements MembersInjector<SearchBooksFragment> {
  public final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  public SearchBooksFragment_MembersInjector(Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
  }

  @Override
  public void injectMembers(SearchBooksFragment instance) {
    // The provider is read on every injection, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns at that time.
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
  }

  public static MembersInjector<SearchBooksFragment> create(
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    return new SearchBooksFragment_MembersInjector(searchV2AnalyticsProvider);
  }

  public static void injectSearchV2Analytics(SearchBooksFragment instance,
      SearchV2Analytics searchV2Analytics) {
    // A direct field write, which works because the field is reachable from this package.
    instance.searchV2Analytics = searchV2Analytics;
  }
}
