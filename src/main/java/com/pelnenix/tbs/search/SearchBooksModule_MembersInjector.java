/*
 * Copies the three @Inject fields of SearchBooksModule from providers. injectMembers takes one
 * value from each provider, in the order book analytics, unified analytics, repository, and writes
 * each value into its package-visible field through the matching static setter. The setters can
 * also be called on their own to fill a single field.
 */
package com.pelnenix.tbs.search;

import com.pelnenix.services.analytics.SearchBookAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.repository.BookRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBooksModule_MembersInjector implements MembersInjector<SearchBooksModule> {
  private final Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider;

  private final Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider;

  private final Provider<BookRepository> mBookRepositoryProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public SearchBooksModule_MembersInjector(
      Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider,
      Provider<BookRepository> mBookRepositoryProvider) {
    this.mSearchBookAnalyticsProvider = mSearchBookAnalyticsProvider;
    this.mUnifiedSearchAnalyticsProvider = mUnifiedSearchAnalyticsProvider;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
  }

  public static MembersInjector<SearchBooksModule> create(
      Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider,
      Provider<BookRepository> mBookRepositoryProvider) {
    return new SearchBooksModule_MembersInjector(
        mSearchBookAnalyticsProvider,
        mUnifiedSearchAnalyticsProvider,
        mBookRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchBooksModule instance) {
    // get is called once per provider on every injection, so whether two modules share one object
    // depends on how each provider is bound.
    injectMSearchBookAnalytics(instance, mSearchBookAnalyticsProvider.get());
    injectMUnifiedSearchAnalytics(instance, mUnifiedSearchAnalyticsProvider.get());
    injectMBookRepository(instance, mBookRepositoryProvider.get());
  }

  /**
   * Each setter overwrites the field unconditionally, replacing any value the SearchBooksModule
   * constructor already assigned.
   */
  public static void injectMSearchBookAnalytics(
      SearchBooksModule instance, SearchBookAnalytics mSearchBookAnalytics) {
    instance.mSearchBookAnalytics = mSearchBookAnalytics;
  }

  public static void injectMUnifiedSearchAnalytics(
      SearchBooksModule instance, UnifiedSearchAnalytics mUnifiedSearchAnalytics) {
    instance.mUnifiedSearchAnalytics = mUnifiedSearchAnalytics;
  }

  public static void injectMBookRepository(
      SearchBooksModule instance, BookRepository mBookRepository) {
    instance.mBookRepository = mBookRepository;
  }
}
