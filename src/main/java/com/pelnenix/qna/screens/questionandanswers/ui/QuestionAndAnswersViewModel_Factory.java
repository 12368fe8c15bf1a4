package com.pelnenix.qna.screens.questionandanswers.ui;

import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.api.QnaHtmlTemplateProvider;
import com.pelnenix.qna.api.QnaRateAppTriggers;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.api.models.QnaPaywallStrings;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.utils.ResourceProvider;

import javax.inject.Provider;

import rioevents.QnaRioEventFactory;

import subscriptions.SubscriptionManager;

import anticheat.AntiCheatService;

import rio.RioSdk;

/**
 * Builds a new QuestionAndAnswersViewModel on every get(). Nothing is cached here, so reuse across
 * configuration changes depends on the ViewModel store that calls this.
 */
public final class QuestionAndAnswersViewModel_Factory implements Provider {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<QnaHtmlTemplateProvider> htmlTemplateProvider;

  private final Provider<QnaPaywallStrings> paywallStringsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final Provider<QnaRioEventFactory> qnaRioEventFactoryProvider;

  private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  private final Provider<AntiCheatService> antiCheatServiceProvider;

  private final Provider<QnaFeatureConfig> qnaConfigProvider;

  private final Provider<RioSdk> rioSDKProvider;

  /**
   * The providers are only stored. No dependency is resolved until get(), so building the factory
   * costs nothing, and a failing binding surfaces only when a view model is requested.
   */
  public QuestionAndAnswersViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider,
      Provider<QnaPaywallStrings> paywallStringsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<QnaRioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<AntiCheatService> antiCheatServiceProvider,
      Provider<QnaFeatureConfig> qnaConfigProvider, Provider<RioSdk> rioSDKProvider) {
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
    // All thirteen providers are resolved on each call, in constructor order. If any get() throws,
    // no view model is built.
    return newInstance(resourceProvider.get(), questionAndAnswersRepoProvider.get(), htmlTemplateProvider.get(), paywallStringsProvider.get(), subscriptionManagerProvider.get(), analyticsServiceProvider.get(), questionAndAnswersAnalyticsProvider.get(), bookmarksDataAPIProvider.get(), qnaRioEventFactoryProvider.get(), qnaRateAppTriggersProvider.get(), antiCheatServiceProvider.get(), qnaConfigProvider.get(), rioSDKProvider.get());
  }

  /**
   * Same as the constructor. It is a static entry point, so callers do not depend on the
   * constructor's visibility.
   */
  public static QuestionAndAnswersViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider,
      Provider<QnaPaywallStrings> paywallStringsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<QnaRioEventFactory> qnaRioEventFactoryProvider,
      Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider,
      Provider<AntiCheatService> antiCheatServiceProvider,
      Provider<QnaFeatureConfig> qnaConfigProvider, Provider<RioSdk> rioSDKProvider) {
    return new QuestionAndAnswersViewModel_Factory(resourceProvider, questionAndAnswersRepoProvider, htmlTemplateProvider, paywallStringsProvider, subscriptionManagerProvider, analyticsServiceProvider, questionAndAnswersAnalyticsProvider, bookmarksDataAPIProvider, qnaRioEventFactoryProvider, qnaRateAppTriggersProvider, antiCheatServiceProvider, qnaConfigProvider, rioSDKProvider);
  }

  /**
   * Builds the view model from ready values, bypassing providers. Every parameter has a distinct
   * type, so a reordered argument list fails to compile instead of swapping dependencies.
   */
  public static QuestionAndAnswersViewModel newInstance(ResourceProvider resourceProvider,
      QuestionAndAnswersRepo questionAndAnswersRepo, QnaHtmlTemplateProvider htmlTemplateProvider,
      QnaPaywallStrings paywallStrings, SubscriptionManager subscriptionManager,
      AnalyticsService analyticsService, QuestionAndAnswersAnalytics questionAndAnswersAnalytics,
      BookmarksDataAPI bookmarksDataAPI, QnaRioEventFactory qnaRioEventFactory,
      QnaRateAppTriggers qnaRateAppTriggers, AntiCheatService antiCheatService,
      QnaFeatureConfig qnaConfig, RioSdk rioSDK) {
    return new QuestionAndAnswersViewModel(resourceProvider, questionAndAnswersRepo, htmlTemplateProvider, paywallStrings, subscriptionManager, analyticsService, questionAndAnswersAnalytics, bookmarksDataAPI, qnaRioEventFactory, qnaRateAppTriggers, antiCheatService, qnaConfig, rioSDK);
  }
}
