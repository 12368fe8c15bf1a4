/*
 * Builds ContentFeedbackViewModel objects from five dependencies: a Cicerone Router, the content
 * feedback and question-and-answer repositories, the rate-app triggers and
 * ContentFeedbackAnalytics. Each dependency is held as a Provider. get resolves all five at call
 * time and hands them to newInstance, which holds the only call to the view model constructor.
 * create and the public constructor are interchangeable ways to assemble the factory.
 */
package com.pelnenix.qna.screens.contentfeedback.ui;

import com.pelnenix.qna.api.ContentFeedbackRepo;
import com.pelnenix.qna.api.QnaRateAppTriggers;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class ContentFeedbackViewModel_Factory implements Provider<ContentFeedbackViewModel> {
  private final Provider<Router> qnaRouterProvider;

  private final Provider<ContentFeedbackRepo> contentFeedbackRepoProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  private final Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;

  public ContentFeedbackViewModel_Factory(Provider<Router> qnaRouterProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider) {
    this.qnaRouterProvider = qnaRouterProvider;
    this.contentFeedbackRepoProvider = contentFeedbackRepoProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
    this.contentFeedbackAnalyticsProvider = contentFeedbackAnalyticsProvider;
  }

  @Override
  public ContentFeedbackViewModel get() {
    // Resolves the providers in the constructor's parameter order; if any provider throws, the
    // exception propagates and no view model is built.
    return newInstance(qnaRouterProvider.get(), contentFeedbackRepoProvider.get(), questionAndAnswersRepoProvider.get(), qnaRateAppTriggersProvider.get(), contentFeedbackAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static ContentFeedbackViewModel_Factory create(Provider<Router> qnaRouterProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider) {
    return new ContentFeedbackViewModel_Factory(qnaRouterProvider, contentFeedbackRepoProvider, questionAndAnswersRepoProvider, qnaRateAppTriggersProvider, contentFeedbackAnalyticsProvider);
  }

  /**
   * Entry point for callers that already hold all five objects; because get delegates here, a
   * change to the view model constructor only has to be mirrored in this call, the fields and the
   * parameter lists.
   */
  public static ContentFeedbackViewModel newInstance(Router qnaRouter,
      ContentFeedbackRepo contentFeedbackRepo, QuestionAndAnswersRepo questionAndAnswersRepo,
      QnaRateAppTriggers qnaRateAppTriggers, ContentFeedbackAnalytics contentFeedbackAnalytics) {
    return new ContentFeedbackViewModel(qnaRouter, contentFeedbackRepo, questionAndAnswersRepo, qnaRateAppTriggers, contentFeedbackAnalytics);
  }
}
