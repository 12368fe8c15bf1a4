/*
 * Fills the injected fields of a DetailsActivity. It first runs the injector for
 * BasePelnenixAppActivity, then calls get on each stored Provider and assigns the result to the
 * matching field. The providers are passed in once, through the constructor or the static create
 * method, and kept, so every injectMembers call asks them again for values.
 */
package com.pelnenix.tbs.player;

import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final MembersInjector<BasePelnenixAppActivity> supertypeInjector;
  private final Provider<TbsRecentBookSelectionService> mRecentBookSelectionServiceProvider;
  private final Provider<BookRepository> mBookRepositoryProvider;
  private final Provider<ProblemsRepository> mProblemsRepositoryProvider;
  private final Provider<TaskCalcService> mTaskCalcServiceProvider;
  private final Provider<TBSAnalytics> mTbsAnalyticsProvider;
  private final Provider<UserService> mUserServiceProvider;

  public DetailsActivity_MembersInjector(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<TbsRecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TaskCalcService> mTaskCalcServiceProvider,
      Provider<TBSAnalytics> mTbsAnalyticsProvider,
      Provider<UserService> mUserServiceProvider) {
    // These assert checks run only when assertions are enabled in the JVM; with assertions off,
    // the constructor stores whatever it is given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRecentBookSelectionServiceProvider != null;
    this.mRecentBookSelectionServiceProvider = mRecentBookSelectionServiceProvider;
    assert mBookRepositoryProvider != null;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
    assert mProblemsRepositoryProvider != null;
    this.mProblemsRepositoryProvider = mProblemsRepositoryProvider;
    assert mTaskCalcServiceProvider != null;
    this.mTaskCalcServiceProvider = mTaskCalcServiceProvider;
    assert mTbsAnalyticsProvider != null;
    this.mTbsAnalyticsProvider = mTbsAnalyticsProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is called, so no
    // field in the supertype or in this class is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, so base-class members are in place before the six
    // DetailsActivity fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because these DetailsActivity fields have package access and both
    // classes share a package.
    instance.mRecentBookSelectionService = mRecentBookSelectionServiceProvider.get();
    instance.mBookRepository = mBookRepositoryProvider.get();
    instance.mProblemsRepository = mProblemsRepositoryProvider.get();
    instance.mTaskCalcService = mTaskCalcServiceProvider.get();
    instance.mTbsAnalytics = mTbsAnalyticsProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static MembersInjector<DetailsActivity> create(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<TbsRecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TaskCalcService> mTaskCalcServiceProvider,
      Provider<TBSAnalytics> mTbsAnalyticsProvider,
      Provider<UserService> mUserServiceProvider) {
    // Only forwards its arguments to the constructor and returns the result typed as the
    // MembersInjector interface.
    return new DetailsActivity_MembersInjector(
        supertypeInjector,
        mRecentBookSelectionServiceProvider,
        mBookRepositoryProvider,
        mProblemsRepositoryProvider,
        mTaskCalcServiceProvider,
        mTbsAnalyticsProvider,
        mUserServiceProvider);
  }
}
