/*
 * Creates a ContentFeedbackViewModelFactory from four dependencies: a QnaRouter, the content
 * feedback repo, the question-and-answers repo and the rate-app triggers. Each dependency is held
 * as a provider and is resolved only when get runs, so building this object resolves none of them.
 * get forwards the resolved values to newInstance, the single place here that calls the
 * constructor.
 */
package com.pelnenix.qna.screens.contentfeedback.ui;

import com.pelnenix.qna.di.QnaRateAppTriggers;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;

import ic.QnaRouter;

import javax.inject.Provider;

public final class ContentFeedbackViewModelFactory_Factory implements Provider<ContentFeedbackViewModelFactory> {
  private final Provider<QnaRouter> qnaRouterProvider;

  private final Provider<ContentFeedbackRepo> contentFeedbackRepoProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  public ContentFeedbackViewModelFactory_Factory(Provider<QnaRouter> qnaRouterProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    this.qnaRouterProvider = qnaRouterProvider;
    this.contentFeedbackRepoProvider = contentFeedbackRepoProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
  }

  /**
   * All four providers are asked on every call, in constructor argument order; if one throws, the
   * later providers are not reached and no factory is built.
   */
  @Override
  public ContentFeedbackViewModelFactory get() {
    return newInstance(qnaRouterProvider.get(), contentFeedbackRepoProvider.get(), questionAndAnswersRepoProvider.get(), qnaRateAppTriggersProvider.get());
  }

  public static ContentFeedbackViewModelFactory_Factory create(
      Provider<QnaRouter> qnaRouterProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    return new ContentFeedbackViewModelFactory_Factory(qnaRouterProvider, contentFeedbackRepoProvider, questionAndAnswersRepoProvider, qnaRateAppTriggersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the view model factory
   * directly without wrapping anything in providers.
   */
  public static ContentFeedbackViewModelFactory newInstance(QnaRouter qnaRouter,
      ContentFeedbackRepo contentFeedbackRepo, QuestionAndAnswersRepo questionAndAnswersRepo,
      QnaRateAppTriggers qnaRateAppTriggers) {
    return new ContentFeedbackViewModelFactory(qnaRouter, contentFeedbackRepo, questionAndAnswersRepo, qnaRateAppTriggers);
  }
}
