/*
 * Builds EcAnswersViewModel instances for the dependency graph. The factory holds ten providers,
 * one for each constructor argument. Each call to get pulls a value from every provider and passes
 * them to newInstance, which calls the view model constructor in a fixed order. The providers
 * passed in decide whether the dependencies are shared or fresh on each call, and this class
 * caches no view model.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.api.ContentFeedbackRepo;
import com.pelnenix.qna.api.QnaRateAppTriggers;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.utils.ResourceProvider;

import javax.inject.Provider;

import com.pelnenix.qna.analytics.rio.RioEventFactory;

import com.github.terrakok.cicerone.Router;

import app.analytics.AnalyticsSession;

public final class EcAnswersViewModel_Factory implements Provider<EcAnswersViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Navigation router that reaches the view model as qnaRouter.
   */
  private final Provider<Router> qnaRouterProvider;

  private final Provider<QnaScreens> qnaScreensProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<ContentFeedbackRepo> contentFeedbackRepoProvider;

  private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;

  /**
   * Supplies the AnalyticsSession that reaches the view model as its rioSDK argument.
   */
  private final Provider<AnalyticsSession> rioSDKProvider;

  private final Provider<RioEventFactory> qnaRioEventFactoryProvider;

  private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  private final Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * never creates any dependency.
   */
  public EcAnswersViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<Router> qnaRouterProvider, Provider<QnaScreens> qnaScreensProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<AnalyticsSession> rioSDKProvider, Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.qnaRouterProvider = qnaRouterProvider;
    this.qnaScreensProvider = qnaScreensProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.contentFeedbackRepoProvider = contentFeedbackRepoProvider;
    this.questionAndAnswersAnalyticsProvider = questionAndAnswersAnalyticsProvider;
    this.rioSDKProvider = rioSDKProvider;
    this.qnaRioEventFactoryProvider = qnaRioEventFactoryProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
    this.contentFeedbackAnalyticsProvider = contentFeedbackAnalyticsProvider;
  }

  @Override
  public EcAnswersViewModel get() {
    // The ten provider calls run left to right and a new view model is built each time. Calling
    // get twice gives two distinct view models, though they may share dependencies if the
    // providers return the same objects.
    return newInstance(resourceProvider.get(), qnaRouterProvider.get(), qnaScreensProvider.get(), questionAndAnswersRepoProvider.get(), contentFeedbackRepoProvider.get(), questionAndAnswersAnalyticsProvider.get(), rioSDKProvider.get(), qnaRioEventFactoryProvider.get(), qnaRateAppTriggersProvider.get(), contentFeedbackAnalyticsProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same ten providers.
   */
  public static EcAnswersViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<Router> qnaRouterProvider, Provider<QnaScreens> qnaScreensProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<ContentFeedbackRepo> contentFeedbackRepoProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<AnalyticsSession> rioSDKProvider, Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider) {
    return new EcAnswersViewModel_Factory(resourceProvider, qnaRouterProvider, qnaScreensProvider, questionAndAnswersRepoProvider, contentFeedbackRepoProvider, questionAndAnswersAnalyticsProvider, rioSDKProvider, qnaRioEventFactoryProvider, qnaRateAppTriggersProvider, contentFeedbackAnalyticsProvider);
  }

  /**
   * Direct construction path that takes already-resolved objects instead of providers. get funnels
   * through here, so a change to the view model constructor only needs updating in this method.
   */
  public static EcAnswersViewModel newInstance(ResourceProvider resourceProvider,
      Router qnaRouter, QnaScreens qnaScreens, QuestionAndAnswersRepo questionAndAnswersRepo,
      ContentFeedbackRepo contentFeedbackRepo,
      QuestionAndAnswersAnalytics questionAndAnswersAnalytics, AnalyticsSession rioSDK,
      RioEventFactory qnaRioEventFactory, QnaRateAppTriggers qnaRateAppTriggers,
      ContentFeedbackAnalytics contentFeedbackAnalytics) {
    return new EcAnswersViewModel(resourceProvider, qnaRouter, qnaScreens, questionAndAnswersRepo, contentFeedbackRepo, questionAndAnswersAnalytics, rioSDK, qnaRioEventFactory, qnaRateAppTriggers, contentFeedbackAnalytics);
  }
}
