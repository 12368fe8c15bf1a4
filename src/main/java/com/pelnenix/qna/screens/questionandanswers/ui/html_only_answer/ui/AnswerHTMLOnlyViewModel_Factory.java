/*
 * Builds AnswerHTMLOnlyViewModel instances for dependency injection from eleven javax.inject
 * providers, one for each constructor argument. The providers are stored as given and read only in
 * get(). Each get() call therefore asks every provider for its current value and passes those
 * values, in constructor order, to newInstance, which calls the view model constructor. Whether
 * the values are shared or fresh depends on the providers, not on this class. create() is a static
 * path to the constructor.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.api.ContentFeedbackRepo;
import com.pelnenix.qna.api.QnaHtmlTemplateProvider;
import com.pelnenix.qna.api.QnaRateAppTriggers;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.utils.ResourceProvider;

import javax.inject.Provider;

import com.pelnenix.qna.analytics.rio.RioEventFactory;

import com.github.terrakok.cicerone.Router;

import app.analytics.AnalyticsSession;

public final class AnswerHTMLOnlyViewModel_Factory implements Provider<AnswerHTMLOnlyViewModel> {
  /**
   * Each field keeps one provider, and none is read until get() runs, so a dependency that cannot
   * be supplied only fails at that point.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Router> qnaRouterProvider;

  private final Provider<QnaScreens> qnaScreensProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<ContentFeedbackRepo> contentFeedbackRepoProvider;

  private final Provider<QnaHtmlTemplateProvider> htmlTemplateProvider;

  private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;

  /**
   * Supplies the AnalyticsSession that reaches the view model as its rioSDK argument.
   */
  private final Provider<AnalyticsSession> rioSDKProvider;

  private final Provider<RioEventFactory> qnaRioEventFactoryProvider;

  private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  private final Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;

  /**
   * Stores the providers without calling them; the parameter order matches the fields and
   * create().
   */
  public AnswerHTMLOnlyViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<Router> qnaRouterProvider, Provider<QnaScreens> qnaScreensProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<AnalyticsSession> rioSDKProvider, Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.qnaRouterProvider = qnaRouterProvider;
    this.qnaScreensProvider = qnaScreensProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.contentFeedbackRepoProvider = contentFeedbackRepoProvider;
    this.htmlTemplateProvider = htmlTemplateProvider;
    this.questionAndAnswersAnalyticsProvider = questionAndAnswersAnalyticsProvider;
    this.rioSDKProvider = rioSDKProvider;
    this.qnaRioEventFactoryProvider = qnaRioEventFactoryProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
    this.contentFeedbackAnalyticsProvider = contentFeedbackAnalyticsProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always calls the constructor; the
   * providers are read left to right in the order the constructor takes its arguments.
   */
  @Override
  public AnswerHTMLOnlyViewModel get() {
    return newInstance(resourceProvider.get(), qnaRouterProvider.get(), qnaScreensProvider.get(), questionAndAnswersRepoProvider.get(), contentFeedbackRepoProvider.get(), htmlTemplateProvider.get(), questionAndAnswersAnalyticsProvider.get(), rioSDKProvider.get(), qnaRioEventFactoryProvider.get(), qnaRateAppTriggersProvider.get(), contentFeedbackAnalyticsProvider.get());
  }

  /**
   * Static form of the constructor, taking the same eleven providers in the same order.
   */
  public static AnswerHTMLOnlyViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<Router> qnaRouterProvider,
      Provider<QnaScreens> qnaScreensProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<AnalyticsSession> rioSDKProvider, Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider) {
    return new AnswerHTMLOnlyViewModel_Factory(resourceProvider, qnaRouterProvider, qnaScreensProvider, questionAndAnswersRepoProvider, contentFeedbackRepoProvider, htmlTemplateProvider, questionAndAnswersAnalyticsProvider, rioSDKProvider, qnaRioEventFactoryProvider, qnaRateAppTriggersProvider, contentFeedbackAnalyticsProvider);
  }

  /**
   * Builds a view model directly from ready values, bypassing the providers; get() is the only
   * caller here.
   */
  public static AnswerHTMLOnlyViewModel newInstance(ResourceProvider resourceProvider,
      Router qnaRouter, QnaScreens qnaScreens, QuestionAndAnswersRepo questionAndAnswersRepo,
      ContentFeedbackRepo contentFeedbackRepo, QnaHtmlTemplateProvider htmlTemplateProvider,
      QuestionAndAnswersAnalytics questionAndAnswersAnalytics, AnalyticsSession rioSDK,
      RioEventFactory qnaRioEventFactory, QnaRateAppTriggers qnaRateAppTriggers,
      ContentFeedbackAnalytics contentFeedbackAnalytics) {
    return new AnswerHTMLOnlyViewModel(resourceProvider, qnaRouter, qnaScreens, questionAndAnswersRepo, contentFeedbackRepo, htmlTemplateProvider, questionAndAnswersAnalytics, rioSDK, qnaRioEventFactory, qnaRateAppTriggers, contentFeedbackAnalytics);
  }
}
