/*
 * Builds the question-and-answers ViewModel from thirteen dependencies. The factory keeps one
 * provider per constructor argument. get resolves all of them in constructor order and passes the
 * results to newInstance, which calls the ViewModel constructor. create wraps the providers
 * without resolving any of them. newInstance lets a caller that already holds the dependencies
 * build a ViewModel directly. Several provider fields are named for a role rather than for the
 * type they supply.
 */
package com.pelnenix.qna.screens.questionandanswers.ui;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.api.QnaHtmlTemplateProvider;
import com.pelnenix.qna.api.QnaRateAppTriggers;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.api.models.QnaPaywallStrings;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.utils.ResourceProvider;

import javax.inject.Provider;

import com.pelnenix.qna.analytics.rio.RioEventFactory;

import access.state.AccessDataSource;

import app.refresh.Refresher;

import app.analytics.AnalyticsSession;

/**
 * Implements the raw Provider type, so get can narrow its return type to
 * QuestionAndAnswersViewModel and still satisfy the interface.
 */
public final class QuestionAndAnswersViewModel_Factory implements Provider {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<QnaHtmlTemplateProvider> htmlTemplateProvider;

  private final Provider<QnaPaywallStrings> paywallStringsProvider;

  /**
   * Supplies an AccessDataSource, which becomes the constructor's subscriptionManager argument.
   */
  private final Provider<AccessDataSource> subscriptionManagerProvider;

  /**
   * Supplies an AnalyticsTracker, which is passed as analyticsService.
   */
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final Provider<RioEventFactory> qnaRioEventFactoryProvider;

  private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  /**
   * Supplies a Refresher, which is passed as the constructor's antiCheatService argument.
   */
  private final Provider<Refresher> antiCheatServiceProvider;

  private final Provider<QnaFeatureConfig> qnaConfigProvider;

  /**
   * Supplies an AnalyticsSession, which is passed as the last constructor argument, rioSDK.
   */
  private final Provider<AnalyticsSession> rioSDKProvider;

  /**
   * Only stores the thirteen providers; none of them is called here.
   */
  public QuestionAndAnswersViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider,
      Provider<QnaPaywallStrings> paywallStringsProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<Refresher> antiCheatServiceProvider,
      Provider<QnaFeatureConfig> qnaConfigProvider, Provider<AnalyticsSession> rioSDKProvider) {
    this.resourceProvider = resourceProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.htmlTemplateProvider = htmlTemplateProvider;
    this.paywallStringsProvider = paywallStringsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.questionAndAnswersAnalyticsProvider = questionAndAnswersAnalyticsProvider;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
    this.qnaRioEventFactoryProvider = qnaRioEventFactoryProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
    this.antiCheatServiceProvider = antiCheatServiceProvider;
    this.qnaConfigProvider = qnaConfigProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public QuestionAndAnswersViewModel get() {
    // Each call resolves every provider again and constructs a new ViewModel, so this factory
    // caches nothing. The arguments are read left to right in the same order as newInstance's
    // parameters.
    return newInstance(resourceProvider.get(), questionAndAnswersRepoProvider.get(), htmlTemplateProvider.get(), paywallStringsProvider.get(), subscriptionManagerProvider.get(), analyticsServiceProvider.get(), questionAndAnswersAnalyticsProvider.get(), bookmarksDataAPIProvider.get(), qnaRioEventFactoryProvider.get(), qnaRateAppTriggersProvider.get(), antiCheatServiceProvider.get(), qnaConfigProvider.get(), rioSDKProvider.get());
  }

  /**
   * Static entry point that forwards the thirteen providers to the constructor unchanged.
   */
  public static QuestionAndAnswersViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider,
      Provider<QnaPaywallStrings> paywallStringsProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<Refresher> antiCheatServiceProvider,
      Provider<QnaFeatureConfig> qnaConfigProvider, Provider<AnalyticsSession> rioSDKProvider) {
    return new QuestionAndAnswersViewModel_Factory(resourceProvider, questionAndAnswersRepoProvider, htmlTemplateProvider, paywallStringsProvider, subscriptionManagerProvider, analyticsServiceProvider, questionAndAnswersAnalyticsProvider, bookmarksDataAPIProvider, qnaRioEventFactoryProvider, qnaRateAppTriggersProvider, antiCheatServiceProvider, qnaConfigProvider, rioSDKProvider);
  }

  public static QuestionAndAnswersViewModel newInstance(ResourceProvider resourceProvider,
      QuestionAndAnswersRepo questionAndAnswersRepo, QnaHtmlTemplateProvider htmlTemplateProvider,
      QnaPaywallStrings paywallStrings, AccessDataSource subscriptionManager,
      AnalyticsTracker analyticsService, QuestionAndAnswersAnalytics questionAndAnswersAnalytics,
      BookmarksDataAPI bookmarksDataAPI, RioEventFactory qnaRioEventFactory,
      QnaRateAppTriggers qnaRateAppTriggers, Refresher antiCheatService,
      QnaFeatureConfig qnaConfig, AnalyticsSession rioSDK) {
    // Passes each argument through by position. Any change to the ViewModel constructor's
    // parameter list must be mirrored here, in get and in the provider fields.
    return new QuestionAndAnswersViewModel(resourceProvider, questionAndAnswersRepo, htmlTemplateProvider, paywallStrings, subscriptionManager, analyticsService, questionAndAnswersAnalytics, bookmarksDataAPI, qnaRioEventFactory, qnaRateAppTriggers, antiCheatService, qnaConfig, rioSDK);
  }
}
