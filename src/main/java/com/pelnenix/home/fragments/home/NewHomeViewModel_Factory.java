/*
 * Builds NewHomeViewModel from eight dependency providers. The constructor and create only store
 * the providers. Each get call resolves all eight in a fixed order and passes them to newInstance,
 * so every call yields a new view model. newInstance is the direct path for a caller that already
 * holds the values. Unlike HomeFragmentViewModel_Factory, it takes TutorialPreferences and
 * ChatScreenState and has no card repository, auth notifier, user service or connection data.
 */
package com.pelnenix.home.fragments.home;

import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics;
import com.pelnenix.home.fragments.home.config.HomeConfig;
import com.pelnenix.home.fragments.home.config.TutorialPreferences;
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase;
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper;

import javax.inject.Provider;

import subscription.SubscriptionManager;

import brazeapi.BrazeApi;

import chat.core.ChatScreenState;

/**
 * One final provider per constructor parameter of NewHomeViewModel, each set only in the
 * constructor.
 */
public final class NewHomeViewModel_Factory implements Provider {
  private final Provider<BrazeApi> brazeAPIProvider;

  private final Provider<HomeConfig> homeConfigProvider;

  private final Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider;

  private final Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider;

  private final Provider<TutorialPreferences> tutorialPreferencesProvider;

  private final Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider;

  private final Provider<SubscriptionManager> subManagerProvider;

  private final Provider<ChatScreenState> chatPreferencesProvider;

  public NewHomeViewModel_Factory(Provider<BrazeApi> brazeAPIProvider,
      Provider<HomeConfig> homeConfigProvider,
      Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider,
      Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider,
      Provider<TutorialPreferences> tutorialPreferencesProvider,
      Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider,
      Provider<SubscriptionManager> subManagerProvider,
      Provider<ChatScreenState> chatPreferencesProvider) {
    this.brazeAPIProvider = brazeAPIProvider;
    this.homeConfigProvider = homeConfigProvider;
    this.permissionsAnalyticsHelperProvider = permissionsAnalyticsHelperProvider;
    this.onboardingUiUseCaseProvider = onboardingUiUseCaseProvider;
    this.tutorialPreferencesProvider = tutorialPreferencesProvider;
    this.homeFragmentAnalyticsProvider = homeFragmentAnalyticsProvider;
    this.subManagerProvider = subManagerProvider;
    this.chatPreferencesProvider = chatPreferencesProvider;
  }

  @Override
  public NewHomeViewModel get() {
    // Resolves every provider on each call, in parameter order. If one of them throws, no view
    // model is built and the exception reaches the caller.
    return newInstance(brazeAPIProvider.get(), homeConfigProvider.get(), permissionsAnalyticsHelperProvider.get(), onboardingUiUseCaseProvider.get(), tutorialPreferencesProvider.get(), homeFragmentAnalyticsProvider.get(), subManagerProvider.get(), chatPreferencesProvider.get());
  }

  public static NewHomeViewModel_Factory create(Provider<BrazeApi> brazeAPIProvider,
      Provider<HomeConfig> homeConfigProvider,
      Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider,
      Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider,
      Provider<TutorialPreferences> tutorialPreferencesProvider,
      Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider,
      Provider<SubscriptionManager> subManagerProvider,
      Provider<ChatScreenState> chatPreferencesProvider) {
    // Same as calling the constructor; no instance is cached, so each call returns a separate
    // factory.
    return new NewHomeViewModel_Factory(brazeAPIProvider, homeConfigProvider, permissionsAnalyticsHelperProvider, onboardingUiUseCaseProvider, tutorialPreferencesProvider, homeFragmentAnalyticsProvider, subManagerProvider, chatPreferencesProvider);
  }

  public static NewHomeViewModel newInstance(BrazeApi brazeAPI, HomeConfig homeConfig,
      NotificationsPermissionsAnalyticsHelper permissionsAnalyticsHelper,
      OnboardingUiUseCase onboardingUiUseCase, TutorialPreferences tutorialPreferences,
      HomeFragmentAnalytics homeFragmentAnalytics, SubscriptionManager subManager,
      ChatScreenState chatPreferences) {
    // All eight parameter types differ. Reordering the NewHomeViewModel constructor without
    // updating this call therefore fails to compile, rather than sending values to the wrong
    // parameter.
    return new NewHomeViewModel(brazeAPI, homeConfig, permissionsAnalyticsHelper, onboardingUiUseCase, tutorialPreferences, homeFragmentAnalytics, subManager, chatPreferences);
  }
}
