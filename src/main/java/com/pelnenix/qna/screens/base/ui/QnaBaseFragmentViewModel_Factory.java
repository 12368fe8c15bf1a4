/*
 * Builds QnaBaseFragmentViewModel instances for Dagger from sixteen providers. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. get() pulls one value
 * from each provider in a fixed order and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers.
 */
package com.pelnenix.qna.screens.base.ui;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.api.QnaDeepLinkProvider;
import com.pelnenix.qna.api.QnaExternalNavigator;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.utils.ResourceProvider;

import javax.inject.Provider;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import access.state.AccessDataSource;

import app.analytics.AnalyticsSession;

import com.pelnenix.qna.analytics.rio.RioEventFactory;
import app.analytics.AnalyticsProvider;

/**
 * Each field holds the provider for the view model constructor argument at the same position.
 * Field names follow the constructor's parameter names rather than the provided types:
 * subscriptionManagerProvider supplies an AccessDataSource and rioSDKProvider supplies an
 * AnalyticsSession.
 */
public final class QnaBaseFragmentViewModel_Factory implements Provider<QnaBaseFragmentViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Router> qnaRouterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<QnaScreens> qnaScreensProvider;

  private final Provider<ConnectionData> connectionDataProvider;

  private final Provider<QnaExternalNavigator> qnaExternalNavigatorProvider;

  private final Provider<QnaDeepLinkProvider> deepLinkProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<AccessDataSource> subscriptionManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  private final Provider<RioEventFactory> qnaRioEventFactoryProvider;

  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  private final Provider<QnaFeatureConfig> qnaFeatureConfigProvider;

  private final Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider;

  /**
   * No provider is queried here, so a provider that throws does so only when get() runs.
   */
  public QnaBaseFragmentViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<Router> qnaRouterProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<QnaScreens> qnaScreensProvider, Provider<ConnectionData> connectionDataProvider,
      Provider<QnaExternalNavigator> qnaExternalNavigatorProvider,
      Provider<QnaDeepLinkProvider> deepLinkProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<UserService> userServiceProvider, Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<AnalyticsSession> rioSDKProvider, Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<QnaFeatureConfig> qnaFeatureConfigProvider,
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider) {
    // Plain assignments in parameter order; the factory keeps no other state, so one instance can
    // serve any number of get() calls.
    this.resourceProvider = resourceProvider;
    this.qnaRouterProvider = qnaRouterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.qnaScreensProvider = qnaScreensProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.qnaExternalNavigatorProvider = qnaExternalNavigatorProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
    this.rioSDKProvider = rioSDKProvider;
    this.qnaRioEventFactoryProvider = qnaRioEventFactoryProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.qnaFeatureConfigProvider = qnaFeatureConfigProvider;
    this.qnaAnalyticsProvider = qnaAnalyticsProvider;
  }

  @Override
  public QnaBaseFragmentViewModel get() {
    // Calls get() on all sixteen providers on every invocation, evaluated left to right in
    // constructor order, so each call builds a new view model. Whether its dependencies are shared
    // between calls depends on how each provider is scoped. If a provider throws, the ones after
    // it are not queried and no view model is created.
    return newInstance(resourceProvider.get(), qnaRouterProvider.get(), navigatorHolderProvider.get(), qnaScreensProvider.get(), connectionDataProvider.get(), qnaExternalNavigatorProvider.get(), deepLinkProvider.get(), questionAndAnswersRepoProvider.get(), subscriptionManagerProvider.get(), userServiceProvider.get(), qnaCoroutineProvider.get(), rioSDKProvider.get(), qnaRioEventFactoryProvider.get(), clientCommonFactoryProvider.get(), qnaFeatureConfigProvider.get(), qnaAnalyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor with the same sixteen providers in the same
   * order; it keeps no cache, so each call yields a separate factory.
   */
  public static QnaBaseFragmentViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<Router> qnaRouterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<QnaScreens> qnaScreensProvider,
      Provider<ConnectionData> connectionDataProvider,
      Provider<QnaExternalNavigator> qnaExternalNavigatorProvider,
      Provider<QnaDeepLinkProvider> deepLinkProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<UserService> userServiceProvider, Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<AnalyticsSession> rioSDKProvider, Provider<RioEventFactory> qnaRioEventFactoryProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<QnaFeatureConfig> qnaFeatureConfigProvider,
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider) {
    return new QnaBaseFragmentViewModel_Factory(resourceProvider, qnaRouterProvider, navigatorHolderProvider, qnaScreensProvider, connectionDataProvider, qnaExternalNavigatorProvider, deepLinkProvider, questionAndAnswersRepoProvider, subscriptionManagerProvider, userServiceProvider, qnaCoroutineProvider, rioSDKProvider, qnaRioEventFactoryProvider, clientCommonFactoryProvider, qnaFeatureConfigProvider, qnaAnalyticsProvider);
  }

  /**
   * The argument order mirrors QnaBaseFragmentViewModel's constructor. Adding or reordering a
   * constructor parameter means updating this method, get(), create and the constructor together.
   */
  public static QnaBaseFragmentViewModel newInstance(ResourceProvider resourceProvider,
      Router qnaRouter, NavigatorHolder navigatorHolder, QnaScreens qnaScreens,
      ConnectionData connectionData, QnaExternalNavigator qnaExternalNavigator,
      QnaDeepLinkProvider deepLinkProvider, QuestionAndAnswersRepo questionAndAnswersRepo,
      AccessDataSource subscriptionManager, UserService userService, QNACoroutine qnaCoroutine,
      AnalyticsSession rioSDK, RioEventFactory qnaRioEventFactory,
      AnalyticsProvider clientCommonFactory, QnaFeatureConfig qnaFeatureConfig,
      QuestionAndAnswersAnalytics qnaAnalytics) {
    // Passes each argument through unchanged; this method adds nothing of its own.
    return new QnaBaseFragmentViewModel(resourceProvider, qnaRouter, navigatorHolder, qnaScreens, connectionData, qnaExternalNavigator, deepLinkProvider, questionAndAnswersRepo, subscriptionManager, userService, qnaCoroutine, rioSDK, qnaRioEventFactory, clientCommonFactory, qnaFeatureConfig, qnaAnalytics);
  }
}
