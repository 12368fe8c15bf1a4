/*
 * Dagger members injector for the solutions search activity, holding one provider per injected
 * field plus the base activity's injector. injectMembers checks for null and then runs the base
 * injector. It then sets the solutions analytics, unified analytics, recent books service and book
 * repository fields in that order. create forwards its arguments unchanged to the constructor.
 */
package com.pelnenix.tbs.search;

import com.pelnenix.search.SearchActivity;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.tbs.repository.BookRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSolutionsActivity_MembersInjector implements MembersInjector<SearchSolutionsActivity> {
  private final MembersInjector<SearchActivity> supertypeInjector;
  private final Provider<SearchSolutionsAnalytics> mSearchSolutionsAnalyticsProvider;
  private final Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider;
  private final Provider<RecentBooksService> mRecentBooksServiceProvider;
  private final Provider<BookRepository> mBookRepositoryProvider;

  /**
   * The parameter order here must match the call in create: solutions analytics, unified
   * analytics, recent books service, then repository.
   */
  public SearchSolutionsActivity_MembersInjector(MembersInjector<SearchActivity> supertypeInjector,
      Provider<SearchSolutionsAnalytics> mSearchSolutionsAnalyticsProvider,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider,
      Provider<RecentBooksService> mRecentBooksServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider) {  
    // These checks fire only with assertions enabled; otherwise a null provider is stored and
    // fails at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSearchSolutionsAnalyticsProvider != null;
    this.mSearchSolutionsAnalyticsProvider = mSearchSolutionsAnalyticsProvider;
    assert mUnifiedSearchAnalyticsProvider != null;
    this.mUnifiedSearchAnalyticsProvider = mUnifiedSearchAnalyticsProvider;
    assert mRecentBooksServiceProvider != null;
    this.mRecentBooksServiceProvider = mRecentBooksServiceProvider;
    assert mBookRepositoryProvider != null;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchSolutionsActivity instance) {
    // A null target throws at once with an explicit message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, then this class's four, each from one get on its own provider.
    supertypeInjector.injectMembers(instance);
    instance.mSearchSolutionsAnalytics = mSearchSolutionsAnalyticsProvider.get();
    instance.mUnifiedSearchAnalytics = mUnifiedSearchAnalyticsProvider.get();
    instance.mRecentBooksService = mRecentBooksServiceProvider.get();
    instance.mBookRepository = mBookRepositoryProvider.get();
  }

  /**
   * Returns the injector typed as the MembersInjector interface, built from the same four
   * providers and the base injector.
   */
  public static MembersInjector<SearchSolutionsActivity> create(MembersInjector<SearchActivity> supertypeInjector,
      Provider<SearchSolutionsAnalytics> mSearchSolutionsAnalyticsProvider,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsProvider,
      Provider<RecentBooksService> mRecentBooksServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider) {  
      return new SearchSolutionsActivity_MembersInjector(supertypeInjector, mSearchSolutionsAnalyticsProvider, mUnifiedSearchAnalyticsProvider, mRecentBooksServiceProvider, mBookRepositoryProvider);
  }
}
