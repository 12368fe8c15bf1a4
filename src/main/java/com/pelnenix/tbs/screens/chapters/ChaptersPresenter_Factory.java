/*
 * Supplies ChaptersPresenter instances to the injection graph from seven dependency providers.
 * create wraps a set of providers in a factory, and get resolves those providers when called.
 * newInstance is the one place that invokes the constructor, so both paths pass arguments in the
 * same order. The factory keeps no instance of its own, and each get builds a new presenter.
 */
package com.pelnenix.tbs.screens.chapters;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;

import javax.inject.Provider;

import recentbooks.RecentBookSelectionService;

import analytics.TbsAnalytics;

public final class ChaptersPresenter_Factory implements Provider<ChaptersPresenter> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<BookDataManager> bookDataManagerProvider;

  private final Provider<RecentBookSelectionService> mRecentBookSelectionServiceProvider;

  private final Provider<BookRepository> mBookRepositoryProvider;

  private final Provider<ProblemsRepository> mProblemsRepositoryProvider;

  private final Provider<TaskCalcService> mTaskCalcServiceProvider;

  private final Provider<TbsAnalytics> mTbsAnalyticsProvider;

  private final Provider<UserService> mUserServiceProvider;

  public ChaptersPresenter_Factory(Provider<BookDataManager> bookDataManagerProvider,
      Provider<RecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TaskCalcService> mTaskCalcServiceProvider,
      Provider<TbsAnalytics> mTbsAnalyticsProvider, Provider<UserService> mUserServiceProvider) {
    this.bookDataManagerProvider = bookDataManagerProvider;
    this.mRecentBookSelectionServiceProvider = mRecentBookSelectionServiceProvider;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
    this.mProblemsRepositoryProvider = mProblemsRepositoryProvider;
    this.mTaskCalcServiceProvider = mTaskCalcServiceProvider;
    this.mTbsAnalyticsProvider = mTbsAnalyticsProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  @Override
  public ChaptersPresenter get() {
    // The providers are queried in constructor-parameter order. If any provider's get throws, the
    // exception propagates and no presenter is built.
    return newInstance(bookDataManagerProvider.get(), mRecentBookSelectionServiceProvider.get(), mBookRepositoryProvider.get(), mProblemsRepositoryProvider.get(), mTaskCalcServiceProvider.get(), mTbsAnalyticsProvider.get(), mUserServiceProvider.get());
  }

  public static ChaptersPresenter_Factory create(Provider<BookDataManager> bookDataManagerProvider,
      Provider<RecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TaskCalcService> mTaskCalcServiceProvider,
      Provider<TbsAnalytics> mTbsAnalyticsProvider, Provider<UserService> mUserServiceProvider) {
    return new ChaptersPresenter_Factory(bookDataManagerProvider, mRecentBookSelectionServiceProvider, mBookRepositoryProvider, mProblemsRepositoryProvider, mTaskCalcServiceProvider, mTbsAnalyticsProvider, mUserServiceProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build a presenter without wrapping them
   * in providers. The parameter list mirrors the ChaptersPresenter constructor, so a change to
   * that constructor must be repeated here, in get and in create.
   */
  public static ChaptersPresenter newInstance(BookDataManager bookDataManager,
      RecentBookSelectionService mRecentBookSelectionService, BookRepository mBookRepository,
      ProblemsRepository mProblemsRepository, TaskCalcService mTaskCalcService,
      TbsAnalytics mTbsAnalytics, UserService mUserService) {
    return new ChaptersPresenter(bookDataManager, mRecentBookSelectionService, mBookRepository, mProblemsRepository, mTaskCalcService, mTbsAnalytics, mUserService);
  }
}
