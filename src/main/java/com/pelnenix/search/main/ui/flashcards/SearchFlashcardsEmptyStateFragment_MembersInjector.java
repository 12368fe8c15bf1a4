/*
 * Fills the three dependency fields of a SearchFlashcardsEmptyStateFragment from the providers it
 * is built with. injectMembers asks the view-model factory and analytics providers for values at
 * call time. It hands the PrepFeatureAPI provider over unresolved, so the fragment decides when,
 * or whether, to fetch that API. The static inject methods let each assignment be done on its own,
 * without an injector instance.
 */
package com.pelnenix.search.main.ui.flashcards;

import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import prep.PrepFeatureAPI;

public final class SearchFlashcardsEmptyStateFragment_MembersInjector implements MembersInjector<SearchFlashcardsEmptyStateFragment> {
  /**
   * Kept only to be passed through as-is; it is never resolved by this class.
   */
  private final Provider<PrepFeatureAPI> prepFeatureAPIProvider;

  private final Provider<SearchFlashcardsViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  public SearchFlashcardsEmptyStateFragment_MembersInjector(
      Provider<PrepFeatureAPI> prepFeatureAPIProvider,
      Provider<SearchFlashcardsViewModelFactory> viewModelFactoryProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    this.prepFeatureAPIProvider = prepFeatureAPIProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
  }

  public static MembersInjector<SearchFlashcardsEmptyStateFragment> create(
      Provider<PrepFeatureAPI> prepFeatureAPIProvider,
      Provider<SearchFlashcardsViewModelFactory> viewModelFactoryProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    return new SearchFlashcardsEmptyStateFragment_MembersInjector(prepFeatureAPIProvider, viewModelFactoryProvider, searchV2AnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchFlashcardsEmptyStateFragment instance) {
    // Runs once per fragment instance, and each of the other two providers is queried on every
    // call. Whether repeated injections share an instance depends on those providers, not on this
    // class.
    injectPrepFeatureAPI(instance, prepFeatureAPIProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's prepFeatureAPI field must be non-private,
   * reachable from this package, and typed as a Provider rather than as PrepFeatureAPI.
   */
  public static void injectPrepFeatureAPI(SearchFlashcardsEmptyStateFragment instance,
      Provider<PrepFeatureAPI> prepFeatureAPIProvider) {
    instance.prepFeatureAPI = prepFeatureAPIProvider;
  }

  public static void injectViewModelFactory(SearchFlashcardsEmptyStateFragment instance,
      SearchFlashcardsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchV2Analytics(SearchFlashcardsEmptyStateFragment instance,
      SearchV2Analytics searchV2Analytics) {
    instance.searchV2Analytics = searchV2Analytics;
  }
}
