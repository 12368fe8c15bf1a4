/*
 * Provides the Dagger MembersInjector for SearchQuestionsModule. It holds one Provider for each of
 * the module's seven @Inject fields. create wraps them in a new injector. injectMembers asks each
 * provider for a value and hands it to a static helper that assigns the matching field. The
 * helpers write package-private fields directly, which only works because this class is in the
 * same package as the module. SearchQuestionsModule's constructor triggers injection through the
 * app injector, so every field is set before the constructor continues.
 */
package com.pelnenix.qna.search;

import com.pelnenix.navigation.CrossAppNavigation;
import com.pelnenix.qna.search.repository.QNARepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.subscription.manager.SubscriptionManager;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQuestionsModule_MembersInjector implements MembersInjector<SearchQuestionsModule> {
  /**
   * Providers are stored, not values: get is called again on every injectMembers, so the
   * provider's own scoping decides whether instances are shared.
   */
  private final Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider;
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<PostQuestionService> mPostQuestionServiceProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  private final Provider<QNARepository> mQnaRepositoryProvider;

  private final Provider<RecentQuestionsService> mRecentQuestionsServiceProvider;

  private final Provider<CrossAppNavigation> mCrossAppNavigationProvider;

  public SearchQuestionsModule_MembersInjector(
      Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<PostQuestionService> mPostQuestionServiceProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<QNARepository> mQnaRepositoryProvider,
      Provider<RecentQuestionsService> mRecentQuestionsServiceProvider,
      Provider<CrossAppNavigation> mCrossAppNavigationProvider) {
    this.mSearchAnalyticsProvider = mSearchAnalyticsProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.mPostQuestionServiceProvider = mPostQuestionServiceProvider;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    this.mQnaRepositoryProvider = mQnaRepositoryProvider;
    this.mRecentQuestionsServiceProvider = mRecentQuestionsServiceProvider;
    this.mCrossAppNavigationProvider = mCrossAppNavigationProvider;
  }

  /**
   * Static factory that takes the same seven providers in the same order as the constructor.
   */
  public static MembersInjector<SearchQuestionsModule> create(
      Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<PostQuestionService> mPostQuestionServiceProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<QNARepository> mQnaRepositoryProvider,
      Provider<RecentQuestionsService> mRecentQuestionsServiceProvider,
      Provider<CrossAppNavigation> mCrossAppNavigationProvider) {
    return new SearchQuestionsModule_MembersInjector(mSearchAnalyticsProvider,
        pageTrackAnalyticsProvider,
        mPostQuestionServiceProvider,
        mSubscriptionManagerProvider,
        mQnaRepositoryProvider,
        mRecentQuestionsServiceProvider,
        mCrossAppNavigationProvider);
  }

  /**
   * Sets each field from a fresh get() call, in field order. Any provider that fails stops
   * injection partway, leaving later fields null.
   */
  @Override
  public void injectMembers(SearchQuestionsModule instance) {
    injectMSearchAnalytics(instance, mSearchAnalyticsProvider.get());
    injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    injectMPostQuestionService(instance, mPostQuestionServiceProvider.get());
    injectMSubscriptionManager(instance, mSubscriptionManagerProvider.get());
    injectMQnaRepository(instance, mQnaRepositoryProvider.get());
    injectMRecentQuestionsService(instance, mRecentQuestionsServiceProvider.get());
    injectMCrossAppNavigation(instance, mCrossAppNavigationProvider.get());
  }

  /**
   * The static setters can also set one field on an instance without creating an injector.
   */
  public static void injectMSearchAnalytics(SearchQuestionsModule instance,
      SearchQuestionAnalytics mSearchAnalytics) {
    instance.mSearchAnalytics = mSearchAnalytics;
  }

  public static void injectPageTrackAnalytics(SearchQuestionsModule instance,
      PageTrackAnalytics pageTrackAnalytics) {
    instance.pageTrackAnalytics = pageTrackAnalytics;
  }

  public static void injectMPostQuestionService(SearchQuestionsModule instance,
      PostQuestionService mPostQuestionService) {
    instance.mPostQuestionService = mPostQuestionService;
  }

  public static void injectMSubscriptionManager(SearchQuestionsModule instance,
      SubscriptionManager mSubscriptionManager) {
    instance.mSubscriptionManager = mSubscriptionManager;
  }

  public static void injectMQnaRepository(SearchQuestionsModule instance,
      QNARepository mQnaRepository) {
    instance.mQnaRepository = mQnaRepository;
  }

  public static void injectMRecentQuestionsService(SearchQuestionsModule instance,
      RecentQuestionsService mRecentQuestionsService) {
    instance.mRecentQuestionsService = mRecentQuestionsService;
  }

  public static void injectMCrossAppNavigation(SearchQuestionsModule instance,
      CrossAppNavigation mCrossAppNavigation) {
    instance.mCrossAppNavigation = mCrossAppNavigation;
  }
}
