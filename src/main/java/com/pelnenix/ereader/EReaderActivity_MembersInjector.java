/*
 * Fills the injected fields of an EReaderActivity. The base activity's members are injected first
 * through the supertype injector, then six fields are set from their providers: recent books
 * service, book repository, ebook association repository, analytics, user service and the TBS API.
 * One injector, made through create or the constructor, can be reused for every activity it
 * injects.
 */
package com.pelnenix.ereader;

import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.analytics.EReaderAnalytics;
import com.pelnenix.tbs.api.TBSApi;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EReaderActivity_MembersInjector implements MembersInjector<EReaderActivity> {
  /**
   * Injects the members declared on BasePelnenixAppActivity, so those are set before this class
   * sets its own.
   */
  private final MembersInjector<BasePelnenixAppActivity> supertypeInjector;
  private final Provider<RecentBooksService> mRecentBooksServiceProvider;
  private final Provider<BookRepository> mBookRepositoryProvider;
  private final Provider<EBooksAssociationRepository> mEbookRepositoryProvider;
  private final Provider<EReaderAnalytics> mEReaderAnalyticsProvider;
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<TBSApi> mTbsApiProvider;

  public EReaderActivity_MembersInjector(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector, Provider<RecentBooksService> mRecentBooksServiceProvider, Provider<BookRepository> mBookRepositoryProvider, Provider<EBooksAssociationRepository> mEbookRepositoryProvider, Provider<EReaderAnalytics> mEReaderAnalyticsProvider, Provider<UserService> mUserServiceProvider, Provider<TBSApi> mTbsApiProvider) {  
    // Asserts are checked only when assertions are enabled at run time; otherwise a null provider
    // is accepted here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRecentBooksServiceProvider != null;
    this.mRecentBooksServiceProvider = mRecentBooksServiceProvider;
    assert mBookRepositoryProvider != null;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
    assert mEbookRepositoryProvider != null;
    this.mEbookRepositoryProvider = mEbookRepositoryProvider;
    assert mEReaderAnalyticsProvider != null;
    this.mEReaderAnalyticsProvider = mEReaderAnalyticsProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mTbsApiProvider != null;
    this.mTbsApiProvider = mTbsApiProvider;
  }

  @Override
  public void injectMembers(EReaderActivity instance) {
    // A null activity is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the fields below so base-class members are in place first; each provider's get
    // is called once per injection, so whether the six values are shared or new depends on their
    // bindings.
    supertypeInjector.injectMembers(instance);
    instance.mRecentBooksService = mRecentBooksServiceProvider.get();
    instance.mBookRepository = mBookRepositoryProvider.get();
    instance.mEbookRepository = mEbookRepositoryProvider.get();
    instance.mEReaderAnalytics = mEReaderAnalyticsProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mTbsApi = mTbsApiProvider.get();
  }

  public static MembersInjector<EReaderActivity> create(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector, Provider<RecentBooksService> mRecentBooksServiceProvider, Provider<BookRepository> mBookRepositoryProvider, Provider<EBooksAssociationRepository> mEbookRepositoryProvider, Provider<EReaderAnalytics> mEReaderAnalyticsProvider, Provider<UserService> mUserServiceProvider, Provider<TBSApi> mTbsApiProvider) {
    // Static factory equal to calling the constructor with the same seven arguments.
    return new EReaderActivity_MembersInjector(supertypeInjector, mRecentBooksServiceProvider, mBookRepositoryProvider, mEbookRepositoryProvider, mEReaderAnalyticsProvider, mUserServiceProvider, mTbsApiProvider);
  }
}
