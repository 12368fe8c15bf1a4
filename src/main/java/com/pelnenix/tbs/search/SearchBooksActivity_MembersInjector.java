/*
 * Dagger members injector that fills the injected fields of the book search activity. It first
 * runs the base activity's injector. It then assigns one value from each provider to the
 * analytics, repository and unified analytics fields. The static create method forwards its
 * arguments unchanged to the constructor.
 */
package com.pelnenix.tbs.search;

import com.pelnenix.search.SearchActivity;
import com.pelnenix.services.analytics.SearchBookAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.repository.BookRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBooksActivity_MembersInjector implements MembersInjector<SearchBooksActivity> {
  private final MembersInjector<SearchActivity> supertypeInjector;
  private final Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider;
  private final Provider<BookRepository> mBookRepositoryProvider;
  private final Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider;

  public SearchBooksActivity_MembersInjector(MembersInjector<SearchActivity> supertypeInjector,
      Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSearchBookAnalyticsProvider != null;
    this.mSearchBookAnalyticsProvider = mSearchBookAnalyticsProvider;
    assert mBookRepositoryProvider != null;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
    assert mUnifiedSearchAnalyticsProvider != null;
    this.mUnifiedSearchAnalyticsProvider = mUnifiedSearchAnalyticsProvider;
  }

  @Override
  public void injectMembers(SearchBooksActivity instance) {
    // Rejects a null target up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the inherited fields are set before this class's
    // three.
    supertypeInjector.injectMembers(instance);
    // Each get asks its provider for a value; whether that value is shared or new depends on the
    // provider's binding.
    instance.mSearchBookAnalytics = mSearchBookAnalyticsProvider.get();
    instance.mBookRepository = mBookRepositoryProvider.get();
    instance.mUnifiedSearchAnalytics = mUnifiedSearchAnalyticsProvider.get();
  }

  public static MembersInjector<SearchBooksActivity> create(MembersInjector<SearchActivity> supertypeInjector,
      Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider) {  
      return new SearchBooksActivity_MembersInjector(supertypeInjector, mSearchBookAnalyticsProvider, mBookRepositoryProvider, mUnifiedSearchAnalyticsProvider);
  }
}
