/*
 * Fills the injectable fields of a SolutionsPlayerActivity from a fixed set of providers. The
 * constructor stores one injector for the FreeTrialActivity superclass plus eleven providers, one
 * for each field. injectMembers first delegates to the superclass injector, then asks each
 * provider for a value and writes it straight into the matching activity field, so those fields
 * must be visible from this package. The static create method only forwards its twelve arguments
 * to the constructor, in the same order.
 */
package com.pelnenix.tbs.player;

import com.pelnenix.inapppurchase.freetrialservice.FreeTrialActivity;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService;
import com.pelnenix.services.analytics.TBSAnalytics;
import access.SubscriptionManager;
import com.pelnenix.tbs.models.local.TaskCalcService;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SolutionsPlayerActivity_MembersInjector implements MembersInjector<SolutionsPlayerActivity> {
  /**
   * Fills the fields inherited from FreeTrialActivity; injectMembers calls it before setting any
   * SolutionsPlayerActivity field.
   */
  private final MembersInjector<FreeTrialActivity> supertypeInjector;
  private final Provider<TBSAnalytics> mTBSAnalyticsProvider;
  private final Provider<SigninService> signinServiceProvider;
  private final Provider<RecentBooksService> mRecentBooksServiceProvider;
  private final Provider<TbsRecentBookSelectionService> mRecentBookSelectionServiceProvider;
  private final Provider<BookRepository> mBookRepositoryProvider;
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<SolutionCommentsRepository> mSolutionCommentsRepositoryProvider;
  private final Provider<ProblemsRepository> mProblemsRepositoryProvider;
  private final Provider<TaskCalcService> mTaskCalcServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public SolutionsPlayerActivity_MembersInjector(
      MembersInjector<FreeTrialActivity> supertypeInjector,
      Provider<TBSAnalytics> mTBSAnalyticsProvider,
      Provider<SigninService> signinServiceProvider,
      Provider<RecentBooksService> mRecentBooksServiceProvider,
      Provider<TbsRecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SolutionCommentsRepository> mSolutionCommentsRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TaskCalcService> mTaskCalcServiceProvider,
      Provider<EventBus> eventBusProvider) {
    // Each assert only takes effect when assertions are enabled. With them off, a null provider is
    // accepted here and fails with a NullPointerException at its get call in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTBSAnalyticsProvider != null;
    this.mTBSAnalyticsProvider = mTBSAnalyticsProvider;
    assert signinServiceProvider != null;
    this.signinServiceProvider = signinServiceProvider;
    assert mRecentBooksServiceProvider != null;
    this.mRecentBooksServiceProvider = mRecentBooksServiceProvider;
    assert mRecentBookSelectionServiceProvider != null;
    this.mRecentBookSelectionServiceProvider = mRecentBookSelectionServiceProvider;
    assert mBookRepositoryProvider != null;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert mSolutionCommentsRepositoryProvider != null;
    this.mSolutionCommentsRepositoryProvider = mSolutionCommentsRepositoryProvider;
    assert mProblemsRepositoryProvider != null;
    this.mProblemsRepositoryProvider = mProblemsRepositoryProvider;
    assert mTaskCalcServiceProvider != null;
    this.mTaskCalcServiceProvider = mTaskCalcServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(SolutionsPlayerActivity instance) {
    // A null activity is rejected before the superclass injector or any provider is called, so a
    // failed call requests no values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters for fields set by both levels: anything the superclass injector assigns is
    // overwritten by the assignments below if the names coincide.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection. Whether two activities receive the same object depends on
    // how each provider is bound, not on this class.
    instance.mTBSAnalytics = mTBSAnalyticsProvider.get();
    instance.signinService = signinServiceProvider.get();
    instance.mRecentBooksService = mRecentBooksServiceProvider.get();
    instance.mRecentBookSelectionService = mRecentBookSelectionServiceProvider.get();
    instance.mBookRepository = mBookRepositoryProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.mSolutionCommentsRepository = mSolutionCommentsRepositoryProvider.get();
    instance.mProblemsRepository = mProblemsRepositoryProvider.get();
    instance.mTaskCalcService = mTaskCalcServiceProvider.get();
    // The event bus is assigned last. Any provider that throws stops injection partway and leaves
    // the later fields unset.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<SolutionsPlayerActivity> create(
      MembersInjector<FreeTrialActivity> supertypeInjector,
      Provider<TBSAnalytics> mTBSAnalyticsProvider,
      Provider<SigninService> signinServiceProvider,
      Provider<RecentBooksService> mRecentBooksServiceProvider,
      Provider<TbsRecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SolutionCommentsRepository> mSolutionCommentsRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TaskCalcService> mTaskCalcServiceProvider,
      Provider<EventBus> eventBusProvider) {  
      // Every parameter has a distinct Provider type argument, so passing two of them in the wrong
      // order fails to compile rather than injecting the wrong field.
      return new SolutionsPlayerActivity_MembersInjector(supertypeInjector, mTBSAnalyticsProvider, signinServiceProvider, mRecentBooksServiceProvider, mRecentBookSelectionServiceProvider, mBookRepositoryProvider, mUserServiceProvider, subscriptionManagerProvider, mSolutionCommentsRepositoryProvider, mProblemsRepositoryProvider, mTaskCalcServiceProvider, eventBusProvider);
  }
}
