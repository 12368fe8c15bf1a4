/*
 * Builds QuestionAndAnswersPresenter objects for the Dagger dependency graph from thirteen
 * javax.inject Provider objects, one for each presenter constructor argument. The constructor
 * stores the providers. Each get() call hands them to provideInstance, which asks every provider
 * for one value and passes the results to the presenter constructor in a fixed order. create wraps
 * a set of providers in a new factory, while newQuestionAndAnswersPresenter skips providers and
 * takes ready instances. The providers are the only state kept, so one factory can serve any
 * number of get() calls.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.subscription.manager.SubscriptionManager;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, an instance is what the graph calls whenever a QuestionAndAnswersPresenter
 * is needed, and the type parameter ties get() to that presenter type.
 */
public final class QuestionAndAnswersPresenter_Factory implements Factory<QuestionAndAnswersPresenter> {
  /**
   * The thirteen provider fields are set once in the constructor and never reassigned. None of
   * them is consulted until get() runs, so building the factory resolves no dependency.
   */
  private final Provider<QuestionAndAnswersContract.View> viewProvider;

  private final Provider<QuestionAndAnswersRepository> qnaRepositoryProvider;

  private final Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  private final Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider;

  private final Provider<RecentQuestionsService> recentQuestionsServiceProvider;

  private final Provider<PostQuestionService> postQuestionServiceProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  /**
   * Supplies the ConfigStudy value that reaches the presenter as its configuration argument,
   * twelfth in the constructor order.
   */
  private final Provider<ConfigStudy> configurationProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public QuestionAndAnswersPresenter_Factory(
      Provider<QuestionAndAnswersContract.View> viewProvider,
      Provider<QuestionAndAnswersRepository> qnaRepositoryProvider,
      Provider<MyQuestionsRepository> myQuestionsRepositoryProvider,
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider,
      Provider<RecentQuestionsService> recentQuestionsServiceProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<ConfigStudy> configurationProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    // These are plain assignments in parameter order. No provider is checked for null here, so a
    // null provider surfaces only later, as a NullPointerException inside provideInstance when
    // get() runs.
    this.viewProvider = viewProvider;
    this.qnaRepositoryProvider = qnaRepositoryProvider;
    this.myQuestionsRepositoryProvider = myQuestionsRepositoryProvider;
    this.qnaAnalyticsProvider = qnaAnalyticsProvider;
    this.recentQuestionsServiceProvider = recentQuestionsServiceProvider;
    this.postQuestionServiceProvider = postQuestionServiceProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.bookmarksAnalyticsProvider = bookmarksAnalyticsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.configurationProvider = configurationProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public QuestionAndAnswersPresenter get() {
    // Delegates to the static provideInstance, so one piece of building logic serves both this
    // instance method and callers that hold providers but no factory.
    return provideInstance(
        viewProvider,
        qnaRepositoryProvider,
        myQuestionsRepositoryProvider,
        qnaAnalyticsProvider,
        recentQuestionsServiceProvider,
        postQuestionServiceProvider,
        bookmarksRepositoryProvider,
        bookmarksAnalyticsProvider,
        subscriptionManagerProvider,
        onboardingAnalyticsProvider,
        pageTrackAnalyticsProvider,
        configurationProvider,
        purchaseServiceProvider);
  }

  /**
   * Calls get() on every provider once, in the order of the presenter constructor's parameters,
   * and returns a new presenter built from those values. Whether the injected dependencies are new
   * or shared objects depends on how each provider was bound. If any provider throws, no presenter
   * is created.
   */
  public static QuestionAndAnswersPresenter provideInstance(
      Provider<QuestionAndAnswersContract.View> viewProvider,
      Provider<QuestionAndAnswersRepository> qnaRepositoryProvider,
      Provider<MyQuestionsRepository> myQuestionsRepositoryProvider,
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider,
      Provider<RecentQuestionsService> recentQuestionsServiceProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<ConfigStudy> configurationProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    // The thirteen values follow the presenter constructor's parameter order. All their types
    // differ, so a reordering here or in the constructor shows up as a compile error rather than a
    // silent mix-up.
    return new QuestionAndAnswersPresenter(
        viewProvider.get(),
        qnaRepositoryProvider.get(),
        myQuestionsRepositoryProvider.get(),
        qnaAnalyticsProvider.get(),
        recentQuestionsServiceProvider.get(),
        postQuestionServiceProvider.get(),
        bookmarksRepositoryProvider.get(),
        bookmarksAnalyticsProvider.get(),
        subscriptionManagerProvider.get(),
        onboardingAnalyticsProvider.get(),
        pageTrackAnalyticsProvider.get(),
        configurationProvider.get(),
        purchaseServiceProvider.get());
  }

  /**
   * Only stores the given providers in a new factory; no provider is called until the returned
   * factory's get() runs.
   */
  public static QuestionAndAnswersPresenter_Factory create(
      Provider<QuestionAndAnswersContract.View> viewProvider,
      Provider<QuestionAndAnswersRepository> qnaRepositoryProvider,
      Provider<MyQuestionsRepository> myQuestionsRepositoryProvider,
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider,
      Provider<RecentQuestionsService> recentQuestionsServiceProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<ConfigStudy> configurationProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    return new QuestionAndAnswersPresenter_Factory(
        viewProvider,
        qnaRepositoryProvider,
        myQuestionsRepositoryProvider,
        qnaAnalyticsProvider,
        recentQuestionsServiceProvider,
        postQuestionServiceProvider,
        bookmarksRepositoryProvider,
        bookmarksAnalyticsProvider,
        subscriptionManagerProvider,
        onboardingAnalyticsProvider,
        pageTrackAnalyticsProvider,
        configurationProvider,
        purchaseServiceProvider);
  }

  /**
   * Builds a presenter straight from resolved dependencies, for callers that already hold concrete
   * instances, with no provider involved and the same thirteen-argument order as provideInstance.
   */
  public static QuestionAndAnswersPresenter newQuestionAndAnswersPresenter(
      QuestionAndAnswersContract.View view, QuestionAndAnswersRepository qnaRepository,
      MyQuestionsRepository myQuestionsRepository, QuestionAndAnswersAnalytics qnaAnalytics,
      RecentQuestionsService recentQuestionsService, PostQuestionService postQuestionService,
      BookmarksRepository bookmarksRepository, BookmarksAnalytics bookmarksAnalytics,
      SubscriptionManager subscriptionManager, OnboardingAnalytics onboardingAnalytics,
      PageTrackAnalytics pageTrackAnalytics, ConfigStudy configuration,
      PurchaseService purchaseService) {
    return new QuestionAndAnswersPresenter(view, qnaRepository, myQuestionsRepository, qnaAnalytics, recentQuestionsService, postQuestionService, bookmarksRepository, bookmarksAnalytics, subscriptionManager, onboardingAnalytics, pageTrackAnalytics, configuration, purchaseService);
  }
}
