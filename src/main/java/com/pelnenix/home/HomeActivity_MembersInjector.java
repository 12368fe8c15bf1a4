/*
 * Fills the injectable fields of a HomeActivity from 22 providers held since construction.
 * injectMembers resolves each provider once per call and writes values in a fixed order: six
 * fields assigned directly, five base-activity members through BaseActivityMembersInjector, then
 * eleven HomeActivity fields through the static setters at the end. Nothing is cached between
 * calls, so each injection gets whatever the providers return at that moment, and no value is
 * checked for null.
 */
package com.pelnenix.home;

import app.rateapp.StudyRateAppManager;

import app.config3.AppConfig;
import app.config3.AppCoroutineScope;

import auth.AccountRepository;
import auth.AuthDialogFactory;
import auth.AuthStatusSource;
import auth.events.Listener;

import chat.core.ChatScreenState;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.app.BrazeHelper;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;
import com.pelnenix.iap.impl.IAPResultNotifier;

import configapi.ConfigSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import killswitch.KillSwitchConfiguration;

import paywall.homescreen.SharedPreferencesHolder;

import search.bottomsheet.MtcInputPreferences;

import app.router.RouterRegistry;

import app.router2.RouterProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  // Providers are stored unresolved; get() is called on them only inside injectMembers.
  private final Provider<AppConfig> appBuildConfigProvider;

  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<Listener> authAnalyticsProvider;

  // Typed as a ConfigSource provider, yet injectMembers casts the value it returns to a
  // ConfigProvider.
  private final Provider<ConfigSource<AnalyticsConfig>> analyticsConfigProvider;

  private final Provider<AccountRepository> androidAccountManagerHelperProvider;

  private final Provider<AuthDialogFactory> authenticationFailureManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Foundation> foundationConfigurationProvider;

  private final Provider<SharedPreferencesHolder> preferenceHelperProvider;

  private final Provider<IAPResultNotifier> iapResultNotifierProvider;

  // Feeds BaseActivityMembersInjector.injectConfigData, not HomeActivity's own configData field.
  private final Provider<ConfigData> configDataProvider;

  // Feeds HomeActivity's configData through injectConfigData; as a separate provider, its value
  // need not be the same object as the one above.
  private final Provider<ConfigData> configDataProvider2;

  private final Provider<StudyRateAppManager> studyRateAppManagerProvider;

  // The field named ciceroneProvider receives a RouterRegistry, and brazeAPI below receives a
  // RouterProvider.
  private final Provider<RouterRegistry> ciceroneProvider;

  private final Provider<RouterProvider> brazeAPIProvider;

  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  private final Provider<AppCoroutineScope> appscopeProvider;

  private final Provider<ChatScreenState> chatFeaturePreferencesProvider;

  private final Provider<MtcInputPreferences> mtcInputPreferencesProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<KillSwitchConfiguration> killSwitchConfigurationProvider;

  private final Provider<CameraFirstFeatureConfiguration> cameraFirstFeatureConfigurationProvider;

  // Only stores the providers; the order must match create and its call here, since several
  // parameters share a type and a swap still compiles.
  public HomeActivity_MembersInjector(Provider<AppConfig> appBuildConfigProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<Listener> authAnalyticsProvider,
      Provider<ConfigSource<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AccountRepository> androidAccountManagerHelperProvider,
      Provider<AuthDialogFactory> authenticationFailureManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Foundation> foundationConfigurationProvider,
      Provider<SharedPreferencesHolder> preferenceHelperProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider, Provider<ConfigData> configDataProvider2,
      Provider<StudyRateAppManager> studyRateAppManagerProvider,
      Provider<RouterRegistry> ciceroneProvider, Provider<RouterProvider> brazeAPIProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider, Provider<AppCoroutineScope> appscopeProvider,
      Provider<ChatScreenState> chatFeaturePreferencesProvider,
      Provider<MtcInputPreferences> mtcInputPreferencesProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<KillSwitchConfiguration> killSwitchConfigurationProvider,
      Provider<CameraFirstFeatureConfiguration> cameraFirstFeatureConfigurationProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.androidAccountManagerHelperProvider = androidAccountManagerHelperProvider;
    this.authenticationFailureManagerProvider = authenticationFailureManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.configDataProvider = configDataProvider;
    this.configDataProvider2 = configDataProvider2;
    this.studyRateAppManagerProvider = studyRateAppManagerProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.brazeAPIProvider = brazeAPIProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appscopeProvider = appscopeProvider;
    this.chatFeaturePreferencesProvider = chatFeaturePreferencesProvider;
    this.mtcInputPreferencesProvider = mtcInputPreferencesProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.killSwitchConfigurationProvider = killSwitchConfigurationProvider;
    this.cameraFirstFeatureConfigurationProvider = cameraFirstFeatureConfigurationProvider;
  }

  // Forwards all 22 providers unchanged to the constructor; configDataProvider and
  // configDataProvider2 sit side by side with the same type, so exchanging them compiles but sends
  // the base activity's value to HomeActivity's field and the reverse.
  public static MembersInjector<HomeActivity> create(
      Provider<AppConfig> appBuildConfigProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<Listener> authAnalyticsProvider,
      Provider<ConfigSource<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AccountRepository> androidAccountManagerHelperProvider,
      Provider<AuthDialogFactory> authenticationFailureManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<Foundation> foundationConfigurationProvider,
      Provider<SharedPreferencesHolder> preferenceHelperProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider, Provider<ConfigData> configDataProvider2,
      Provider<StudyRateAppManager> studyRateAppManagerProvider,
      Provider<RouterRegistry> ciceroneProvider, Provider<RouterProvider> brazeAPIProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider, Provider<AppCoroutineScope> appscopeProvider,
      Provider<ChatScreenState> chatFeaturePreferencesProvider,
      Provider<MtcInputPreferences> mtcInputPreferencesProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<KillSwitchConfiguration> killSwitchConfigurationProvider,
      Provider<CameraFirstFeatureConfiguration> cameraFirstFeatureConfigurationProvider) {
    return new HomeActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, userServiceProvider, foundationConfigurationProvider, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, configDataProvider2, studyRateAppManagerProvider, ciceroneProvider, brazeAPIProvider, analyticsServiceProvider, appscopeProvider, chatFeaturePreferencesProvider, mtcInputPreferencesProvider, brazeHelperProvider, killSwitchConfigurationProvider, cameraFirstFeatureConfigurationProvider);
  }

  // Calls get() on each provider exactly once per injection, so a provider that creates new
  // objects gives each HomeActivity fresh instances, and any sharing comes from the provider
  // itself.
  @Override
  public void injectMembers(HomeActivity instance) {
    // These six assignments write the instance's fields directly instead of going through static
    // setters.
    instance.appBuildConfig = appBuildConfigProvider.get();
    instance.authStateNotifier = authStateNotifierProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    // Unchecked cast into the field's ConfigProvider type: at runtime only the ConfigProvider
    // class is checked, not the AnalyticsConfig type argument, and a value that is not a
    // ConfigProvider throws ClassCastException.
    instance.analyticsConfigProvider = (app.remoteconfig2.ConfigProvider<AnalyticsConfig>) analyticsConfigProvider.get();
    instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
    instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
    // Base-activity members go through BaseActivityMembersInjector's static helpers, in this
    // order, before any HomeActivity-specific setter.
    BaseActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivityMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    // The first ConfigData provider goes to the base injector; the next line draws separately from
    // the second provider for HomeActivity's own field.
    BaseActivityMembersInjector.injectConfigData(instance, configDataProvider.get());
    injectConfigData(instance, configDataProvider2.get());
    // From here on, values go through this class's static setters, one field each.
    injectStudyRateAppManager(instance, studyRateAppManagerProvider.get());
    injectCiceroneProvider(instance, ciceroneProvider.get());
    injectBrazeAPI(instance, brazeAPIProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAppscope(instance, appscopeProvider.get());
    injectChatFeaturePreferences(instance, chatFeaturePreferencesProvider.get());
    injectMtcInputPreferences(instance, mtcInputPreferencesProvider.get());
    injectBrazeHelper(instance, brazeHelperProvider.get());
    injectKillSwitchConfiguration(instance, killSwitchConfigurationProvider.get());
    // Written last; the setters only assign independent fields, so their relative order has no
    // effect here.
    injectCameraFirstFeatureConfiguration(instance, cameraFirstFeatureConfigurationProvider.get());
  }

  // Each static setter assigns one field and nothing more, with no null check and no copy, and can
  // be called without an injector instance, as injectMembers does.
  public static void injectAnalyticsService(HomeActivity instance,
      AnalyticsTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectAppscope(HomeActivity instance, AppCoroutineScope appscope) {
    instance.appscope = appscope;
  }

  // The brazeAPI field receives a RouterProvider.
  public static void injectBrazeAPI(HomeActivity instance, RouterProvider brazeAPI) {
    instance.brazeAPI = brazeAPI;
  }

  public static void injectBrazeHelper(HomeActivity instance, BrazeHelper brazeHelper) {
    instance.brazeHelper = brazeHelper;
  }

  public static void injectCameraFirstFeatureConfiguration(HomeActivity instance,
      CameraFirstFeatureConfiguration cameraFirstFeatureConfiguration) {
    instance.cameraFirstFeatureConfiguration = cameraFirstFeatureConfiguration;
  }

  public static void injectChatFeaturePreferences(HomeActivity instance,
      ChatScreenState chatFeaturePreferences) {
    instance.chatFeaturePreferences = chatFeaturePreferences;
  }

  // The ciceroneProvider field receives a RouterRegistry.
  public static void injectCiceroneProvider(HomeActivity instance, RouterRegistry ciceroneProvider) {
    instance.ciceroneProvider = ciceroneProvider;
  }

  // Sets only HomeActivity's configData; the value passed to
  // BaseActivityMembersInjector.injectConfigData is handled there.
  public static void injectConfigData(HomeActivity instance, ConfigData configData) {
    instance.configData = configData;
  }

  public static void injectKillSwitchConfiguration(HomeActivity instance,
      KillSwitchConfiguration killSwitchConfiguration) {
    instance.killSwitchConfiguration = killSwitchConfiguration;
  }

  public static void injectMtcInputPreferences(HomeActivity instance,
      MtcInputPreferences mtcInputPreferences) {
    instance.mtcInputPreferences = mtcInputPreferences;
  }

  // Passing null here leaves studyRateAppManager null without any error.
  public static void injectStudyRateAppManager(HomeActivity instance,
      StudyRateAppManager studyRateAppManager) {
    instance.studyRateAppManager = studyRateAppManager;
  }
}
