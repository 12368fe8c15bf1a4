/*
 * Provides HomeViewModel objects for dependency injection from fifteen providers. The constructor
 * and create only store the providers. get() resolves them all and passes the values, in parameter
 * order, through newInstance to the HomeViewModel constructor, so each get() builds a new view
 * model. Each dependency appears in five places that must stay aligned: the fields, the
 * constructor, create, newInstance and get.
 */
package com.pelnenix.home.fragments.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics;
import com.pelnenix.home.fragments.home.config.NewHomeConfig;
import com.pelnenix.home.fragments.home.config.TutorialPreferences;
import com.pelnenix.home.fragments.home.onboarding.OnboardingUiUseCase;
import com.pelnenix.home.fragments.home.ui.push_opt_in.NotificationsPermissionsAnalyticsHelper;
import com.pelnenix.iap.api.PelnenixIAP;

import access.state.AccessDataSource;

import app.router2.RouterProvider;

import app.announcements.SprigManager;

import checklist3.ChecklistRepositoryOwner;
import checklist3.ChecklistActionListener;

import chat.core.ChatScreenState;

import applanguages.AppLanguagesManager;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  /**
   * Supplies the Context given to the view model. Like every provider here, it is asked for a
   * value on each get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RouterProvider> brazeAPIProvider;

  private final Provider<NewHomeConfig> homeConfigProvider;

  private final Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider;

  private final Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider;

  private final Provider<TutorialPreferences> tutorialPreferencesProvider;

  private final Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider;

  /**
   * Uses the same AccessDataSource type as the subscriptionManagerProvider of
   * CameraFirstFeatureConfiguration_Factory. Each factory asks its own provider, so whether both
   * receive one shared instance depends on how that binding is scoped.
   */
  private final Provider<AccessDataSource> subscriptionManagerProvider;

  private final Provider<ChatScreenState> chatPreferencesProvider;

  private final Provider<ChecklistRepositoryOwner> checklistAPIProvider;

  private final Provider<ChecklistActionListener> checklistManagerProvider;

  private final Provider<PelnenixIAP> pelnenixIAPProvider;

  private final Provider<SprigManager> sprigManagerProvider;

  /**
   * The only SharedPreferences provider here, so, unlike the camera-first factory with its two, no
   * other argument of the same type can be mixed up with it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Last in every argument list. A new dependency appended after it must be appended at the same
   * place in the constructor, create, newInstance and get.
   */
  private final Provider<AppLanguagesManager> appLanguagesManagerProvider;

  /**
   * Fifteen providers are held unresolved. Building this factory creates none of the
   * dependencies.
   */
  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<RouterProvider> brazeAPIProvider, Provider<NewHomeConfig> homeConfigProvider,
      Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider,
      Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider,
      Provider<TutorialPreferences> tutorialPreferencesProvider,
      Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<ChatScreenState> chatPreferencesProvider,
      Provider<ChecklistRepositoryOwner> checklistAPIProvider,
      Provider<ChecklistActionListener> checklistManagerProvider,
      Provider<PelnenixIAP> pelnenixIAPProvider, Provider<SprigManager> sprigManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppLanguagesManager> appLanguagesManagerProvider) {
    // Each assignment copies one parameter into the field of the same name. A parameter left out
    // here would leave its field null, and get() would then fail with a NullPointerException.
    this.contextProvider = contextProvider;
    this.brazeAPIProvider = brazeAPIProvider;
    this.homeConfigProvider = homeConfigProvider;
    this.permissionsAnalyticsHelperProvider = permissionsAnalyticsHelperProvider;
    this.onboardingUiUseCaseProvider = onboardingUiUseCaseProvider;
    this.tutorialPreferencesProvider = tutorialPreferencesProvider;
    this.homeFragmentAnalyticsProvider = homeFragmentAnalyticsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.chatPreferencesProvider = chatPreferencesProvider;
    this.checklistAPIProvider = checklistAPIProvider;
    this.checklistManagerProvider = checklistManagerProvider;
    this.pelnenixIAPProvider = pelnenixIAPProvider;
    this.sprigManagerProvider = sprigManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appLanguagesManagerProvider = appLanguagesManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RouterProvider> brazeAPIProvider, Provider<NewHomeConfig> homeConfigProvider,
      Provider<NotificationsPermissionsAnalyticsHelper> permissionsAnalyticsHelperProvider,
      Provider<OnboardingUiUseCase> onboardingUiUseCaseProvider,
      Provider<TutorialPreferences> tutorialPreferencesProvider,
      Provider<HomeFragmentAnalytics> homeFragmentAnalyticsProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<ChatScreenState> chatPreferencesProvider,
      Provider<ChecklistRepositoryOwner> checklistAPIProvider,
      Provider<ChecklistActionListener> checklistManagerProvider,
      Provider<PelnenixIAP> pelnenixIAPProvider, Provider<SprigManager> sprigManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppLanguagesManager> appLanguagesManagerProvider) {
    // Returns a new factory on each call; no instance is cached.
    return new HomeViewModel_Factory(contextProvider, brazeAPIProvider, homeConfigProvider, permissionsAnalyticsHelperProvider, onboardingUiUseCaseProvider, tutorialPreferencesProvider, homeFragmentAnalyticsProvider, subscriptionManagerProvider, chatPreferencesProvider, checklistAPIProvider, checklistManagerProvider, pelnenixIAPProvider, sprigManagerProvider, sharedPreferencesProvider, appLanguagesManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, without touching any provider, so a caller
   * can supply its own dependencies. The order matches the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(Context context, RouterProvider brazeAPI,
      NewHomeConfig homeConfig, NotificationsPermissionsAnalyticsHelper permissionsAnalyticsHelper,
      OnboardingUiUseCase onboardingUiUseCase, TutorialPreferences tutorialPreferences,
      HomeFragmentAnalytics homeFragmentAnalytics, AccessDataSource subscriptionManager,
      ChatScreenState chatPreferences, ChecklistRepositoryOwner checklistAPI,
      ChecklistActionListener checklistManager, PelnenixIAP pelnenixIAP, SprigManager sprigManager,
      SharedPreferences sharedPreferences, AppLanguagesManager appLanguagesManager) {
    // All fifteen parameter types are distinct, so exchanging two arguments fails to compile
    // unless one type is assignable to the other.
    return new HomeViewModel(context, brazeAPI, homeConfig, permissionsAnalyticsHelper, onboardingUiUseCase, tutorialPreferences, homeFragmentAnalytics, subscriptionManager, chatPreferences, checklistAPI, checklistManager, pelnenixIAP, sprigManager, sharedPreferences, appLanguagesManager);
  }

  @Override
  public HomeViewModel get() {
    // All fifteen dependencies are resolved on every call, in parameter order. Each view model
    // therefore pays for building every one of them, including any it does not use right away.
    return newInstance(contextProvider.get(), brazeAPIProvider.get(), homeConfigProvider.get(), permissionsAnalyticsHelperProvider.get(), onboardingUiUseCaseProvider.get(), tutorialPreferencesProvider.get(), homeFragmentAnalyticsProvider.get(), subscriptionManagerProvider.get(), chatPreferencesProvider.get(), checklistAPIProvider.get(), checklistManagerProvider.get(), pelnenixIAPProvider.get(), sprigManagerProvider.get(), sharedPreferencesProvider.get(), appLanguagesManagerProvider.get());
  }
}
