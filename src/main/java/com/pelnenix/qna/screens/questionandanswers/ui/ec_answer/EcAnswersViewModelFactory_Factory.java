/*
 * Produces an EcAnswersViewModelFactory from nine dependencies: an Android Context, a QnaRouter,
 * QnaScreens, the Q&A and content-feedback repositories, two analytics sources, an event factory
 * and rate-app triggers. The constructor, and create which only forwards to it, capture the
 * providers unresolved. get resolves all nine at the moment of the call and hands them to
 * newInstance. newInstance in turn calls the EcAnswersViewModelFactory constructor. No HTML
 * template dependency is involved, unlike the html_only_answer factory's parameter list.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer;

import android.content.Context;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.analytics.rio.RioEventFactory;
import com.pelnenix.qna.di.QnaRateAppTriggers;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.sdk.analytics.AnalyticsService;

import router.QnaRouter;

import javax.inject.Provider;

public final class EcAnswersViewModelFactory_Factory implements Provider<EcAnswersViewModelFactory> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<QnaRouter> qnaRouterProvider;

  private final javax.inject.Provider<QnaScreens> qnaScreensProvider;

  /**
   * This repository is also requested by the other Q&A view-model factories. Whether they all
   * receive the same instance depends on how this provider is bound, not on this class.
   */
  private final javax.inject.Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final javax.inject.Provider<ContentFeedbackRepo> contentFeedbackRepoProvider;

  private final javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider;

  private final javax.inject.Provider<AnalyticsService> analyticsServiceProvider;

  private final javax.inject.Provider<RioEventFactory> rioEventFactoryProvider;

  private final javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  public EcAnswersViewModelFactory_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QnaRouter> qnaRouterProvider,
      javax.inject.Provider<QnaScreens> qnaScreensProvider,
      javax.inject.Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      javax.inject.Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider,
      javax.inject.Provider<RioEventFactory> rioEventFactoryProvider,
      javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    // Providers are stored without null checks; a null one fails with a NullPointerException only
    // when get dereferences it.
    this.contextProvider = contextProvider;
    this.qnaRouterProvider = qnaRouterProvider;
    this.qnaScreensProvider = qnaScreensProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.contentFeedbackRepoProvider = contentFeedbackRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rioEventFactoryProvider = rioEventFactoryProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
  }

  @Override
  public EcAnswersViewModelFactory get() {
    // Resolution happens on every get call, left to right in parameter order. A failing provider
    // aborts the call before the remaining ones are queried.
    return newInstance(contextProvider.get(), qnaRouterProvider.get(), qnaScreensProvider.get(), questionAndAnswersRepoProvider.get(), contentFeedbackRepoProvider.get(), analyticsProvider.get(), analyticsServiceProvider.get(), rioEventFactoryProvider.get(), qnaRateAppTriggersProvider.get());
  }

  /**
   * This adds nothing beyond the constructor, so the two must keep identical parameter lists in
   * identical order.
   */
  public static EcAnswersViewModelFactory_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QnaRouter> qnaRouterProvider,
      javax.inject.Provider<QnaScreens> qnaScreensProvider,
      javax.inject.Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      javax.inject.Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider,
      javax.inject.Provider<RioEventFactory> rioEventFactoryProvider,
      javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    return new EcAnswersViewModelFactory_Factory(contextProvider, qnaRouterProvider, qnaScreensProvider, questionAndAnswersRepoProvider, contentFeedbackRepoProvider, analyticsProvider, analyticsServiceProvider, rioEventFactoryProvider, qnaRateAppTriggersProvider);
  }

  /**
   * This can be called with already-resolved values and validates nothing, so a null argument goes
   * straight into EcAnswersViewModelFactory's constructor. The argument order here must match that
   * constructor.
   */
  public static EcAnswersViewModelFactory newInstance(Context context, QnaRouter qnaRouter,
      QnaScreens qnaScreens, QuestionAndAnswersRepo questionAndAnswersRepo,
      ContentFeedbackRepo contentFeedbackRepo, QuestionAndAnswersAnalytics analytics,
      AnalyticsService analyticsService, RioEventFactory rioEventFactory,
      QnaRateAppTriggers qnaRateAppTriggers) {
    return new EcAnswersViewModelFactory(context, qnaRouter, qnaScreens, questionAndAnswersRepo, contentFeedbackRepo, analytics, analyticsService, rioEventFactory, qnaRateAppTriggers);
  }
}
