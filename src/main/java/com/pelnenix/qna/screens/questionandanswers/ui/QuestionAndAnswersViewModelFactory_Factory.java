/*
 * Supplies a QuestionAndAnswersViewModelFactory built from eleven dependencies: an Android
 * Context, the Q&A repository, HTML templates, paywall strings, user and subscription services,
 * two analytics sources, bookmarks data, an event factory and rate-app triggers. The constructor,
 * or the static create that forwards to it, records the providers without resolving them. get
 * resolves all eleven at call time and passes them to newInstance, which calls the
 * QuestionAndAnswersViewModelFactory constructor directly. Every get call asks each provider
 * again, so repeated calls may yield distinct factory instances unless the providers are scoped or
 * the caller keeps the result.
 */
package com.pelnenix.qna.screens.questionandanswers.ui;

import android.content.Context;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.analytics.rio.RioEventFactory;
import com.pelnenix.qna.common.HtmlTemplateProvider;
import com.pelnenix.qna.config.QnaPaywallStrings;
import com.pelnenix.qna.di.QnaRateAppTriggers;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import subscription.SubscriptionManager;

public final class QuestionAndAnswersViewModelFactory_Factory implements Provider<QuestionAndAnswersViewModelFactory> {
  /**
   * Every provider field is final and set only in the constructor, which does no null checks. A
   * null provider therefore surfaces as a NullPointerException only when get is first called.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<QuestionAndAnswersRepo> repoProvider;

  /**
   * Despite its name, this field is a javax.inject.Provider wrapping an HtmlTemplateProvider;
   * calling get on it yields the template object itself.
   */
  private final javax.inject.Provider<HtmlTemplateProvider> htmlTemplateProvider;

  private final javax.inject.Provider<QnaPaywallStrings> qnaPaywallStringsProvider;

  private final javax.inject.Provider<UserService> userServiceProvider;

  private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;

  private final javax.inject.Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Two analytics sources are kept apart: analyticsServiceProvider yields the general
   * AnalyticsService, while this one yields QuestionAndAnswersAnalytics. Each goes into its own
   * constructor slot.
   */
  private final javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider;

  private final javax.inject.Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final javax.inject.Provider<RioEventFactory> rioEventFactoryProvider;

  private final javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;

  public QuestionAndAnswersViewModelFactory_Factory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QuestionAndAnswersRepo> repoProvider,
      javax.inject.Provider<HtmlTemplateProvider> htmlTemplateProvider,
      javax.inject.Provider<QnaPaywallStrings> qnaPaywallStringsProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider,
      javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider,
      javax.inject.Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      javax.inject.Provider<RioEventFactory> rioEventFactoryProvider,
      javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.htmlTemplateProvider = htmlTemplateProvider;
    this.qnaPaywallStringsProvider = qnaPaywallStringsProvider;
    this.userServiceProvider = userServiceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
    this.rioEventFactoryProvider = rioEventFactoryProvider;
    this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
  }

  @Override
  public QuestionAndAnswersViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are asked in the constructor's
    // parameter order. If one throws, the later ones are never queried and no factory is built.
    return newInstance(contextProvider.get(), repoProvider.get(), htmlTemplateProvider.get(), qnaPaywallStringsProvider.get(), userServiceProvider.get(), subscriptionManagerProvider.get(), analyticsServiceProvider.get(), analyticsProvider.get(), bookmarksDataAPIProvider.get(), rioEventFactoryProvider.get(), qnaRateAppTriggersProvider.get());
  }

  public static QuestionAndAnswersViewModelFactory_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<QuestionAndAnswersRepo> repoProvider,
      javax.inject.Provider<HtmlTemplateProvider> htmlTemplateProvider,
      javax.inject.Provider<QnaPaywallStrings> qnaPaywallStringsProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider,
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider,
      javax.inject.Provider<QuestionAndAnswersAnalytics> analyticsProvider,
      javax.inject.Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      javax.inject.Provider<RioEventFactory> rioEventFactoryProvider,
      javax.inject.Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider) {
    return new QuestionAndAnswersViewModelFactory_Factory(contextProvider, repoProvider, htmlTemplateProvider, qnaPaywallStringsProvider, userServiceProvider, subscriptionManagerProvider, analyticsServiceProvider, analyticsProvider, bookmarksDataAPIProvider, rioEventFactoryProvider, qnaRateAppTriggersProvider);
  }

  /**
   * Being static, this can build the factory from values the caller already holds, with no
   * providers involved. Its argument order must follow QuestionAndAnswersViewModelFactory's
   * constructor. Adding a dependency means updating the fields, constructor, create, get and this
   * method together.
   */
  public static QuestionAndAnswersViewModelFactory newInstance(Context context,
      QuestionAndAnswersRepo repo, HtmlTemplateProvider htmlTemplateProvider,
      QnaPaywallStrings qnaPaywallStrings, UserService userService,
      SubscriptionManager subscriptionManager, AnalyticsService analyticsService,
      QuestionAndAnswersAnalytics analytics, BookmarksDataAPI bookmarksDataAPI,
      RioEventFactory rioEventFactory, QnaRateAppTriggers qnaRateAppTriggers) {
    return new QuestionAndAnswersViewModelFactory(context, repo, htmlTemplateProvider, qnaPaywallStrings, userService, subscriptionManager, analyticsService, analytics, bookmarksDataAPI, rioEventFactory, qnaRateAppTriggers);
  }
}
