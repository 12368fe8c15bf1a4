/*
 * Builds HomeFragmentViewModel from ten dependency providers. The constructor and create only
 * store the providers, and nothing is resolved until get runs. get asks each provider for a value
 * in a fixed order and passes the results to newInstance, so each call constructs a new view
 * model. newInstance lets a caller that already holds the ten values skip the providers entirely.
 */
package com.pelnenix.home.fragments.home;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics;
import com.pelnenix.home.fragments.home.config.HomeConfig;
import com.pelnenix.home.fragments.home.data.cards.HomeCardsRepository;
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase;
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper;
import com.pelnenix.network.connection_status.ConnectionData;

import javax.inject.Provider;

import subscription.SubscriptionManager;

import authstate.AuthStateNotifier;

import brazeapi.BrazeApi;

/**
 * One final provider per constructor parameter of HomeFragmentViewModel, each set only in the
 * constructor.
 */
public final class HomeFragmentViewModel_Factory implements Provider {
  private final Provider<HomeCardsRepository> homeCardsRepositoryProvider;

  private final Provider<AuthStateNotifier> authStateNotifierProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ConnectionData> connectionDataProvider;

  private final Provider<BrazeApi> brazeAPIProvider;

  private final Provider<HomeConfig> homeConfigProvider;

  private final Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider;

  private final Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider;

  private final Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider;

  private final Provider<SubscriptionManager> subManagerProvider;

  public HomeFragmentViewModel_Factory(
      Provider<HomeCardsRepository> homeCardsRepositoryProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<ConnectionData> connectionDataProvider,
      Provider<BrazeApi> brazeAPIProvider,
      Provider<HomeConfig> homeConfigProvider,
      Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider,
      Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider,
      Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider,
      Provider<SubscriptionManager> subManagerProvider) {
    // Only stores references; no provider is called here, so none of the dependencies are created
    // when the factory is built.
    this.homeCardsRepositoryProvider = homeCardsRepositoryProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.userServiceProvider = userServiceProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.brazeAPIProvider = brazeAPIProvider;
    this.homeConfigProvider = homeConfigProvider;
    this.onboardingUiUseCaseProvider = onboardingUiUseCaseProvider;
    this.permissionsAnalyticsHelperProvider = permissionsAnalyticsHelperProvider;
    this.homeFragmentAnalyticsProvider = homeFragmentAnalyticsProvider;
    this.subManagerProvider = subManagerProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Calls get on every provider on each call. An unscoped provider therefore gives each view
    // model its own instances, while a scoped one hands back a shared object. If any provider
    // throws, no view model is built.
    return newInstance(homeCardsRepositoryProvider.get(), authStateNotifierProvider.get(), userServiceProvider.get(), connectionDataProvider.get(), brazeAPIProvider.get(), homeConfigProvider.get(), onboardingUiUseCaseProvider.get(), permissionsAnalyticsHelperProvider.get(), homeFragmentAnalyticsProvider.get(), subManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching, so two calls return two separate
   * factories.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<HomeCardsRepository> homeCardsRepositoryProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<ConnectionData> connectionDataProvider,
      Provider<BrazeApi> brazeAPIProvider,
      Provider<HomeConfig> homeConfigProvider,
      Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider,
      Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider,
      Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider,
      Provider<SubscriptionManager> subManagerProvider) {
    return new HomeFragmentViewModel_Factory(homeCardsRepositoryProvider, authStateNotifierProvider, userServiceProvider, connectionDataProvider, brazeAPIProvider, homeConfigProvider, onboardingUiUseCaseProvider, permissionsAnalyticsHelperProvider, homeFragmentAnalyticsProvider, subManagerProvider);
  }

  /**
   * Builds the view model straight from values the caller already resolved. No null checks are
   * made, so whatever is passed reaches the constructor unchanged.
   */
  public static HomeFragmentViewModel newInstance(HomeCardsRepository homeCardsRepository,
      AuthStateNotifier authStateNotifier, UserService userService, ConnectionData connectionData,
      BrazeApi brazeAPI, HomeConfig homeConfig, OnboardingUiUseCase onboardingUiUseCase,
      NotificationsPermissionsAnalyticsHelper permissionsAnalyticsHelper,
      HomeFragmentAnalytics homeFragmentAnalytics, SubscriptionManager subManager) {
    // All ten parameter types differ. Reordering the HomeFragmentViewModel constructor without
    // updating this call therefore fails to compile, rather than passing values to the wrong
    // parameter.
    return new HomeFragmentViewModel(homeCardsRepository, authStateNotifier, userService, connectionData, brazeAPI, homeConfig, onboardingUiUseCase, permissionsAnalyticsHelper, homeFragmentAnalytics, subManager);
  }
}
