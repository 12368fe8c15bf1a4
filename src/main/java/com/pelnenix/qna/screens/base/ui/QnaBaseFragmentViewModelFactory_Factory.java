/*
 * Assembles a QnaBaseFragmentViewModelFactory from thirteen injected dependencies. The
 * constructor, or create(), only stores thirteen Providers, and nothing is resolved until get().
 * get() calls each provider's get() once, left to right, and passes the results to newInstance.
 * newInstance is a plain constructor call, so code that already holds the dependencies can build
 * the factory without Providers. Unlike the module factories, this class checks no result for
 * null.
 */
package com.pelnenix.qna.screens.base.ui;

import android.content.Context;

import com.pelnenix.qna.analytics.rio.RioEventFactory;
import com.pelnenix.qna.di.QNACoroutine;
import com.pelnenix.qna.di.QnaDeepLinkProvider;
import com.pelnenix.qna.navigation.external.ExternalNavigator;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.network.connection_status.IConnectionData;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.auth.api.UserService;

import navigation.NavigatorHolder;
import navigation.QnaRouter;

import javax.inject.Provider;

import subscription.SubscriptionManager;

public final class QnaBaseFragmentViewModelFactory_Factory implements Provider<QnaBaseFragmentViewModelFactory> {
  /**
   * Every field is final and read only in get(), so a dependency is first resolved when the
   * view-model factory is requested, not when this class is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<QnaRouter> qnaRouterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<QnaScreens> qnaScreensProvider;

  private final Provider<IConnectionData> connectionDataProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  private final Provider<QnaDeepLinkProvider> deepLinkProvider;

  private final Provider<QuestionAndAnswersRepo> qnaRepoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RioEventFactory> qnaRioEventFactoryProvider;

  /**
   * All thirteen parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public QnaBaseFragmentViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<QnaRouter> qnaRouterProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<QnaScreens> qnaScreensProvider,
      Provider<IConnectionData> connectionDataProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<QnaDeepLinkProvider> deepLinkProvider,
      Provider<QuestionAndAnswersRepo> qnaRepoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserService> userServiceProvider, Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider) {
    // The constructor only stores references and calls no provider, so building this class creates
    // none of the dependencies.
    this.contextProvider = contextProvider;
    this.qnaRouterProvider = qnaRouterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.qnaScreensProvider = qnaScreensProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.qnaRepoProvider = qnaRepoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.qnaRioEventFactoryProvider = qnaRioEventFactoryProvider;
  }

  /**
   * Each call resolves all thirteen providers and builds a new QnaBaseFragmentViewModelFactory.
   * Whether a dependency is shared across calls depends on the scope of its provider, not on this
   * class.
   */
  @Override
  public QnaBaseFragmentViewModelFactory get() {
    // Arguments are evaluated left to right, so if a provider throws, the providers after it are
    // never called and no factory is built.
    return newInstance(contextProvider.get(), qnaRouterProvider.get(),
        navigatorHolderProvider.get(), qnaScreensProvider.get(), connectionDataProvider.get(),
        externalNavigatorProvider.get(), deepLinkProvider.get(), qnaRepoProvider.get(),
        subscriptionManagerProvider.get(), userServiceProvider.get(), qnaCoroutineProvider.get(), analyticsServiceProvider.get(), qnaRioEventFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, used to wire this Provider into a graph. It resolves
   * nothing.
   */
  public static QnaBaseFragmentViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<QnaRouter> qnaRouterProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<QnaScreens> qnaScreensProvider,
      Provider<IConnectionData> connectionDataProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<QnaDeepLinkProvider> deepLinkProvider,
      Provider<QuestionAndAnswersRepo> qnaRepoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserService> userServiceProvider, Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider) {
    return new QnaBaseFragmentViewModelFactory_Factory(contextProvider, qnaRouterProvider, navigatorHolderProvider, qnaScreensProvider, connectionDataProvider, externalNavigatorProvider, deepLinkProvider, qnaRepoProvider, subscriptionManagerProvider, userServiceProvider, qnaCoroutineProvider, analyticsServiceProvider, qnaRioEventFactoryProvider);
  }

  /**
   * Takes ready instances instead of Providers and passes them straight to the constructor in the
   * same order. No null checks are made, so a null argument reaches the view-model factory
   * unchanged.
   */
  public static QnaBaseFragmentViewModelFactory newInstance(Context context, QnaRouter qnaRouter,
      NavigatorHolder navigatorHolder, QnaScreens qnaScreens,
      IConnectionData connectionData, ExternalNavigator externalNavigator,
      QnaDeepLinkProvider deepLinkProvider, QuestionAndAnswersRepo qnaRepo,
      SubscriptionManager subscriptionManager, UserService userService,
      QNACoroutine qnaCoroutine, AnalyticsService analyticsService,
      RioEventFactory qnaRioEventFactoryProvider) {
    return new QnaBaseFragmentViewModelFactory(context, qnaRouter, navigatorHolder, qnaScreens, connectionData, externalNavigator, deepLinkProvider, qnaRepo, subscriptionManager, userService, qnaCoroutine, analyticsService, qnaRioEventFactoryProvider);
  }
}
