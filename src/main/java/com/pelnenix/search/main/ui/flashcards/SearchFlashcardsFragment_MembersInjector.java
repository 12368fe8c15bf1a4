/*
 * Fills a SearchFlashcardsFragment's view-model factory, PrepFeatureAPI and analytics fields from
 * three providers, in that order. The factory and analytics are resolved when injectMembers runs,
 * while the PrepFeatureAPI arrives as its provider for the fragment to resolve later. The static
 * inject methods set single fields without needing an injector instance.
 */
package com.pelnenix.search.main.ui.flashcards;

import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import prep.PrepFeatureAPI;

public final class SearchFlashcardsFragment_MembersInjector implements MembersInjector<SearchFlashcardsFragment> {
  private final Provider<SearchFlashcardsViewModelFactory> viewModelFactoryProvider;

  private final Provider<PrepFeatureAPI> prepFeatureAPIProvider;

  private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  public SearchFlashcardsFragment_MembersInjector(
      Provider<SearchFlashcardsViewModelFactory> viewModelFactoryProvider,
      Provider<PrepFeatureAPI> prepFeatureAPIProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prepFeatureAPIProvider = prepFeatureAPIProvider;
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
  }

  public static MembersInjector<SearchFlashcardsFragment> create(
      Provider<SearchFlashcardsViewModelFactory> viewModelFactoryProvider,
      Provider<PrepFeatureAPI> prepFeatureAPIProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    return new SearchFlashcardsFragment_MembersInjector(viewModelFactoryProvider, prepFeatureAPIProvider, searchV2AnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchFlashcardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike its neighbours, this passes the provider itself, so the fragment holds a
    // Provider<PrepFeatureAPI> and obtains the API only when it calls get().
    injectPrepFeatureAPI(instance, prepFeatureAPIProvider);
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
  }

  /**
   * Direct field writes like this require the target field to be non-private and visible from this
   * package.
   */
  public static void injectViewModelFactory(SearchFlashcardsFragment instance,
      SearchFlashcardsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrepFeatureAPI(SearchFlashcardsFragment instance,
      Provider<PrepFeatureAPI> prepFeatureAPIProvider) {
    instance.prepFeatureAPI = prepFeatureAPIProvider;
  }

  public static void injectSearchV2Analytics(SearchFlashcardsFragment instance,
      SearchV2Analytics searchV2Analytics) {
    instance.searchV2Analytics = searchV2Analytics;
  }
}
