/*
 * Fills the @Inject fields of a SearchQuestionsActivity. It first runs the SearchActivity injector
 * for the inherited fields, then sets each of the six declared fields from its own provider. One
 * provider is kept per field, plus the supertype injector, and all are given once at construction.
 * Each injectMembers call asks every provider again, so whether fields share objects depends on
 * the providers.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.search.SearchActivity;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.balance.UserBalanceService;
import access.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQuestionsActivity_MembersInjector implements MembersInjector<SearchQuestionsActivity> {
  /**
   * Handles the fields declared in SearchActivity. Keeping it separate lets this class set only
   * the subclass's own fields.
   */
  private final MembersInjector<SearchActivity> supertypeInjector;
  private final Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider;
  private final Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider;
  private final Provider<UserBalanceService> mUserBalanceServiceProvider;
  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;
  private final Provider<QNARepository> mQnaRepositoryProvider;
  private final Provider<RecentQuestionsService> mRecentQuestionsServiceProvider;

  /**
   * Each assert checks a constructor argument, but only when JVM assertions are enabled. With them
   * off, a null provider passes here and fails at the first injectMembers call instead.
   */
  public SearchQuestionsActivity_MembersInjector(MembersInjector<SearchActivity> supertypeInjector, Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider, Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider, Provider<UserBalanceService> mUserBalanceServiceProvider, Provider<SubscriptionManager> mSubscriptionManagerProvider, Provider<QNARepository> mQnaRepositoryProvider, Provider<RecentQuestionsService> mRecentQuestionsServiceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSearchAnalyticsProvider != null;
    this.mSearchAnalyticsProvider = mSearchAnalyticsProvider;
    assert mAskFlowAnalyticsProvider != null;
    this.mAskFlowAnalyticsProvider = mAskFlowAnalyticsProvider;
    assert mUserBalanceServiceProvider != null;
    this.mUserBalanceServiceProvider = mUserBalanceServiceProvider;
    assert mSubscriptionManagerProvider != null;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    assert mQnaRepositoryProvider != null;
    this.mQnaRepositoryProvider = mQnaRepositoryProvider;
    assert mRecentQuestionsServiceProvider != null;
    this.mRecentQuestionsServiceProvider = mRecentQuestionsServiceProvider;
  }

  @Override
  public void injectMembers(SearchQuestionsActivity instance) {  
    // A null target fails at once with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, so superclass fields are in place before any subclass field
    // is assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called once per injection, in this fixed order. The fields are
    // assigned directly, so they must not be private in the activity.
    instance.mSearchAnalytics = mSearchAnalyticsProvider.get();
    instance.mAskFlowAnalytics = mAskFlowAnalyticsProvider.get();
    instance.mUserBalanceService = mUserBalanceServiceProvider.get();
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    instance.mQnaRepository = mQnaRepositoryProvider.get();
    instance.mRecentQuestionsService = mRecentQuestionsServiceProvider.get();
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<SearchQuestionsActivity> create(MembersInjector<SearchActivity> supertypeInjector, Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider, Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider, Provider<UserBalanceService> mUserBalanceServiceProvider, Provider<SubscriptionManager> mSubscriptionManagerProvider, Provider<QNARepository> mQnaRepositoryProvider, Provider<RecentQuestionsService> mRecentQuestionsServiceProvider) {  
      return new SearchQuestionsActivity_MembersInjector(supertypeInjector, mSearchAnalyticsProvider, mAskFlowAnalyticsProvider, mUserBalanceServiceProvider, mSubscriptionManagerProvider, mQnaRepositoryProvider, mRecentQuestionsServiceProvider);
  }
}
