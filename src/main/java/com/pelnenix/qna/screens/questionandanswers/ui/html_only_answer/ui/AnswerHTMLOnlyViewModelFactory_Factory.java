/*
 * Produces an AnswerHTMLOnlyViewModelFactory from ten dependencies. These are the nine the
 * ec_answer factory takes plus an HtmlTemplateProvider, placed between the content-feedback
 * repository and the Q&A analytics in the argument list. The constructor and the forwarding create
 * only store the providers. get resolves all ten at call time and passes them to newInstance,
 * which invokes the AnswerHTMLOnlyViewModelFactory constructor. Because this class implements
 * Provider<AnswerHTMLOnlyViewModelFactory>, it can serve as the provider that
 * AnswerHTMLOnlyFragment_MembersInjector expects.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui;

import android.content.Context;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.analytics.rio.RioEventFactory;
import com.pelnenix.qna.common.HtmlTemplateProvider;
import com.pelnenix.qna.di.QnaRateAppTriggers;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.sdk.analytics.AnalyticsService;

import router.QnaRouter;

import javax.inject.Provider;

public final class AnswerHTMLOnlyViewModelFactory_Factory implements Provider<AnswerHTMLOnlyViewModelFactory> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<QnaRouter> qnaRouterProvider;

  private final javax.inject.Provider<QnaScreens> qnaScreensProvider;

  private final javax.inject.Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final javax.inject.Provider<ContentFeedbackRepo> contentFeedbackRepoProvider;

  /**
   * This field's type is Provider<HtmlTemplateProvider>; its get returns the template provider
   * object. That object is the one dependency this factory adds over the ec_answer one.
   */
  private final javax.inject.Provider<HtmlTemplateProvider> htmlTemplateProvider;

  private final javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider;

  private final javax.inject.Provider<AnalyticsService> analyticsServiceProvider;

  private final javax.inject.Provider<RioEventFactory> rioEventFactoryProvider;

  private final javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  /**
   * Providers are stored unchecked; a null one causes a NullPointerException only at the first
   * get.
   */
  public AnswerHTMLOnlyViewModelFactory_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QnaRouter> qnaRouterProvider,
      javax.inject.Provider<QnaScreens> qnaScreensProvider,
      javax.inject.Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      javax.inject.Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      javax.inject.Provider<HtmlTemplateProvider> htmlTemplateProvider,
      javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider,
      javax.inject.Provider<RioEventFactory> rioEventFactoryProvider,
      javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    this.contextProvider = contextProvider;
    this.qnaRouterProvider = qnaRouterProvider;
    this.qnaScreensProvider = qnaScreensProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.contentFeedbackRepoProvider = contentFeedbackRepoProvider;
    this.htmlTemplateProvider = htmlTemplateProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rioEventFactoryProvider = rioEventFactoryProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
  }

  @Override
  public AnswerHTMLOnlyViewModelFactory get() {
    // Each call re-queries all ten providers, left to right in parameter order, so the new factory
    // receives whatever they return at that moment. An exception from any provider leaves no
    // factory built.
    return newInstance(contextProvider.get(), qnaRouterProvider.get(), qnaScreensProvider.get(), questionAndAnswersRepoProvider.get(), contentFeedbackRepoProvider.get(), htmlTemplateProvider.get(), analyticsProvider.get(), analyticsServiceProvider.get(), rioEventFactoryProvider.get(), qnaRateAppTriggersProvider.get());
  }

  public static AnswerHTMLOnlyViewModelFactory_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QnaRouter> qnaRouterProvider,
      javax.inject.Provider<QnaScreens> qnaScreensProvider,
      javax.inject.Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      javax.inject.Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      javax.inject.Provider<HtmlTemplateProvider> htmlTemplateProvider,
      javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider,
      javax.inject.Provider<RioEventFactory> rioEventFactoryProvider,
      javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    return new AnswerHTMLOnlyViewModelFactory_Factory(contextProvider, qnaRouterProvider, qnaScreensProvider, questionAndAnswersRepoProvider, contentFeedbackRepoProvider, htmlTemplateProvider, analyticsProvider, analyticsServiceProvider, rioEventFactoryProvider, qnaRateAppTriggersProvider);
  }

  /**
   * The argument order must track AnswerHTMLOnlyViewModelFactory's constructor. Inserting a
   * dependency means updating the fields, constructor, create, get and this method together.
   */
  public static AnswerHTMLOnlyViewModelFactory newInstance(Context context, QnaRouter qnaRouter,
      QnaScreens qnaScreens, QuestionAndAnswersRepo questionAndAnswersRepo,
      ContentFeedbackRepo contentFeedbackRepo, HtmlTemplateProvider htmlTemplateProvider,
      QuestionAndAnswersAnalytics analytics, AnalyticsService analyticsService,
      RioEventFactory rioEventFactory, QnaRateAppTriggers qnaRateAppTriggers) {
    return new AnswerHTMLOnlyViewModelFactory(context, qnaRouter, qnaScreens, questionAndAnswersRepo, contentFeedbackRepo, htmlTemplateProvider, analytics, analyticsService, rioEventFactory, qnaRateAppTriggers);
  }
}
