/*
 * Holds thirty-one providers and, in injectMembers, writes the values they supply into a
 * SolutionsActivity. Base-activity fields come first, by direct assignment and through
 * BaseActivityMembersInjector, and the activity's own fields follow through the static setters
 * declared here. Two pairs of providers share a type and are kept apart only by position. The two
 * ConfigData providers feed the base config data and the activity's configuration field, and the
 * two AuthStatusSource providers feed the two authStateNotifier fields. The bookmarks API is
 * handed over as its Provider, so the activity resolves it later. The setters hold no state, so
 * other code can call them one at a time.
 */
package com.pelnenix.tbs.screens.solutions;

import android.content.SharedPreferences;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.iap.api.paywall.IAPPaywallFactory;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.sdk.foundations.PelnenixActivityV2;
import com.pelnenix.tbs.repository.steps.StepsRepository;
import com.pelnenix.tbs.screens.TbsFeatureConfig;

import dagger.MembersInjector;

import app.remoteconfig2.ConfigProvider;

import screenshotapi.ScreenshotWrapper;

import javax.inject.Provider;

import access.SubscriptionManager;

import app.config3.AppConfig;

import auth.AccountRepository;
import auth.AuthStatusSource;
import auth.AuthDialogFactory;

import auth.events.Listener;

import app.privacy.consent.OneTrustSdkImpl;

import org.greenrobot.eventbus.EventBus;

import paywall.homescreen.SharedPreferencesHolder;

import app.analytics.AnalyticsProvider;

import search.SearchScreensFactory;

import com.pelnenix.paq.screens.similarcontent.repo.SimilarContentCacheRepository;

import analytics.TbsAnalytics;

/**
 * One injector can serve many activities, since each injectMembers call reads only the final
 * provider fields and keeps nothing between calls.
 */
public final class SolutionsActivity_MembersInjector implements MembersInjector<SolutionsActivity> {
  private final Provider<AppConfig> appBuildConfigProvider;

  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<Listener> authAnalyticsProvider;

  private final Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider;

  private final Provider<AccountRepository> androidAccountManagerHelperProvider;

  private final Provider<AuthDialogFactory> authenticationFailureManagerProvider;

  private final Provider<OneTrustSdkImpl> oneTrustSDKProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Foundation> foundationConfigurationProvider;

  private final Provider<SharedPreferencesHolder> preferenceHelperProvider;

  private final Provider<IAPResultNotifier> iapResultNotifierProvider;

  /**
   * Feeds the base config data through BaseActivityMembersInjector.injectConfigData. The other
   * Provider<ConfigData>, configurationProvider, feeds the activity's configuration field, and
   * whether the two return the same object depends on their bindings.
   */
  private final Provider<ConfigData> configDataProvider;

  /**
   * get() is never called on this here: the provider itself is stored in the activity, which
   * obtains the bookmarks API when it needs it.
   */
  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final Provider<SolutionsContract.Presenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  private final Provider<TbsLimitManager> tbsLimitManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StepsRepository> stepsRepositoryProvider;

  private final Provider<ConfigStudy> configurationStudyProvider;

  /**
   * Second ConfigData provider. Its value reaches SolutionsActivity's configuration field through
   * injectConfiguration, after the base copy has been set.
   */
  private final Provider<ConfigData> configurationProvider;

  /**
   * get() on this yields a ConfigProvider<AccessDetailsConfig> object, which the activity stores
   * as is; no AccessDetailsConfig value is read during injection.
   */
  private final Provider<ConfigProvider<AccessDetailsConfig>> accessDetailsConfigConfigProvider;

  private final Provider<TbsAnalytics> tbsAnalyticsProvider;

  /**
   * This is the second AuthStatusSource provider, for the field SolutionsActivity declares
   * itself. authStateNotifierProvider fills the PelnenixActivityV2 field that this one hides. Both
   * have the same type, so swapped arguments would still compile.
   */
  private final Provider<AuthStatusSource> authStateNotifierProvider2;

  private final Provider<IAPPaywallFactory> paywallFactoryProvider;

  private final Provider<ScreenshotWrapper> screenshotWrapperProvider;

  /**
   * get() yields an AnalyticsProvider, which injectRioClientCommonFactory stores in the activity's
   * rioClientCommonFactory field.
   */
  private final Provider<AnalyticsProvider> rioClientCommonFactoryProvider;

  private final Provider<TbsFeatureConfig> tbsFeatureConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimilarContentCacheRepository> similarContentCacheRepoProvider;

  private final Provider<SearchScreensFactory> searchScreensFactoryProvider;

  /**
   * All arguments are positional, and several share a type (two ConfigData, two
   * AuthStatusSource). Their order must match create() and the field assignments exactly.
   */
  public SolutionsActivity_MembersInjector(Provider<AppConfig> appBuildConfigProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<Listener> authAnalyticsProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AccountRepository> androidAccountManagerHelperProvider,
      Provider<AuthDialogFactory> authenticationFailureManagerProvider,
      Provider<OneTrustSdkImpl> oneTrustSDKProvider, Provider<UserService> userServiceProvider,
      Provider<Foundation> foundationConfigurationProvider,
      Provider<SharedPreferencesHolder> preferenceHelperProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<SolutionsContract.Presenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<TbsLimitManager> tbsLimitManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<ConfigData> configurationProvider,
      Provider<ConfigProvider<AccessDetailsConfig>> accessDetailsConfigConfigProvider,
      Provider<TbsAnalytics> tbsAnalyticsProvider,
      Provider<AuthStatusSource> authStateNotifierProvider2,
      Provider<IAPPaywallFactory> paywallFactoryProvider,
      Provider<ScreenshotWrapper> screenshotWrapperProvider,
      Provider<AnalyticsProvider> rioClientCommonFactoryProvider,
      Provider<TbsFeatureConfig> tbsFeatureConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimilarContentCacheRepository> similarContentCacheRepoProvider,
      Provider<SearchScreensFactory> searchScreensFactoryProvider) {
    // Each argument goes into the field of the same name with no null check, so a null provider
    // fails only when injectMembers reaches it.
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.androidAccountManagerHelperProvider = androidAccountManagerHelperProvider;
    this.authenticationFailureManagerProvider = authenticationFailureManagerProvider;
    this.oneTrustSDKProvider = oneTrustSDKProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.configDataProvider = configDataProvider;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.tbsLimitManagerProvider = tbsLimitManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.stepsRepositoryProvider = stepsRepositoryProvider;
    this.configurationStudyProvider = configurationStudyProvider;
    this.configurationProvider = configurationProvider;
    this.accessDetailsConfigConfigProvider = accessDetailsConfigConfigProvider;
    this.tbsAnalyticsProvider = tbsAnalyticsProvider;
    this.authStateNotifierProvider2 = authStateNotifierProvider2;
    this.paywallFactoryProvider = paywallFactoryProvider;
    this.screenshotWrapperProvider = screenshotWrapperProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    this.tbsFeatureConfigProvider = tbsFeatureConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.similarContentCacheRepoProvider = similarContentCacheRepoProvider;
    // After construction the injector holds only references; no provider has yet been asked for a
    // value.
    this.searchScreensFactoryProvider = searchScreensFactoryProvider;
  }

  /**
   * Static factory taking the same thirty-one parameters in the same order as the constructor, to
   * which it forwards them unchanged.
   */
  public static MembersInjector<SolutionsActivity> create(
      Provider<AppConfig> appBuildConfigProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<Listener> authAnalyticsProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AccountRepository> androidAccountManagerHelperProvider,
      Provider<AuthDialogFactory> authenticationFailureManagerProvider,
      Provider<OneTrustSdkImpl> oneTrustSDKProvider, Provider<UserService> userServiceProvider,
      Provider<Foundation> foundationConfigurationProvider,
      Provider<SharedPreferencesHolder> preferenceHelperProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<SolutionsContract.Presenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<TbsLimitManager> tbsLimitManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StepsRepository> stepsRepositoryProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<ConfigData> configurationProvider,
      Provider<ConfigProvider<AccessDetailsConfig>> accessDetailsConfigConfigProvider,
      Provider<TbsAnalytics> tbsAnalyticsProvider,
      Provider<AuthStatusSource> authStateNotifierProvider2,
      Provider<IAPPaywallFactory> paywallFactoryProvider,
      Provider<ScreenshotWrapper> screenshotWrapperProvider,
      Provider<AnalyticsProvider> rioClientCommonFactoryProvider,
      Provider<TbsFeatureConfig> tbsFeatureConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimilarContentCacheRepository> similarContentCacheRepoProvider,
      Provider<SearchScreensFactory> searchScreensFactoryProvider) {
    return new SolutionsActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, oneTrustSDKProvider, userServiceProvider, foundationConfigurationProvider, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, bookmarksDataAPIProvider, presenterProvider, analyticsServiceProvider, tbsLimitManagerProvider, eventBusProvider, subscriptionManagerProvider, stepsRepositoryProvider, configurationStudyProvider, configurationProvider, accessDetailsConfigConfigProvider, tbsAnalyticsProvider, authStateNotifierProvider2, paywallFactoryProvider, screenshotWrapperProvider, rioClientCommonFactoryProvider, tbsFeatureConfigProvider, sharedPreferencesProvider, similarContentCacheRepoProvider, searchScreensFactoryProvider);
  }

  /**
   * Each static setter below is a plain reference write with no null check. Calling one again
   * replaces the earlier value, and none of them touches injector state.
   */
  public static void injectAccessDetailsConfigConfigProvider(SolutionsActivity instance,
      ConfigProvider<AccessDetailsConfig> accessDetailsConfigConfigProvider) {
    instance.accessDetailsConfigConfigProvider = accessDetailsConfigConfigProvider;
  }

  public static void injectAnalyticsService(SolutionsActivity instance,
      AnalyticsTracker analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * instance has the static type SolutionsActivity, so Java resolves authStateNotifier to the
   * field that class declares, not to the one in PelnenixActivityV2.
   */
  public static void injectAuthStateNotifier(SolutionsActivity instance,
      AuthStatusSource authStateNotifier) {
    instance.authStateNotifier = authStateNotifier;
  }

  /**
   * Unlike the other setters, this takes the Provider itself. The activity must call get() to
   * obtain a BookmarksDataAPI, and the binding's scope decides whether each call builds a new
   * object.
   */
  public static void injectBookmarksDataAPI(SolutionsActivity instance,
      Provider<BookmarksDataAPI> bookmarksDataAPI) {
    instance.bookmarksDataAPI = bookmarksDataAPI;
  }

  /**
   * Sets only the activity's configuration field; the base-class ConfigData is written separately
   * by BaseActivityMembersInjector.injectConfigData.
   */
  public static void injectConfiguration(SolutionsActivity instance, ConfigData configuration) {
    instance.configuration = configuration;
  }

  public static void injectConfigurationStudy(SolutionsActivity instance,
      ConfigStudy configurationStudy) {
    instance.configurationStudy = configurationStudy;
  }

  public static void injectEventBus(SolutionsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPaywallFactory(SolutionsActivity instance,
      IAPPaywallFactory paywallFactory) {
    instance.paywallFactory = paywallFactory;
  }

  public static void injectPresenter(SolutionsActivity instance, SolutionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRioClientCommonFactory(SolutionsActivity instance,
      AnalyticsProvider rioClientCommonFactory) {
    instance.rioClientCommonFactory = rioClientCommonFactory;
  }

  public static void injectScreenshotWrapper(SolutionsActivity instance,
      ScreenshotWrapper screenshotWrapper) {
    instance.screenshotWrapper = screenshotWrapper;
  }

  public static void injectSearchScreensFactory(SolutionsActivity instance,
      SearchScreensFactory searchScreensFactory) {
    instance.searchScreensFactory = searchScreensFactory;
  }

  /**
   * Receives the Android SharedPreferences object directly, not the SharedPreferencesHolder that
   * injectPreferenceHelper sets on the base class.
   */
  public static void injectSharedPreferences(SolutionsActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSimilarContentCacheRepo(SolutionsActivity instance,
      SimilarContentCacheRepository similarContentCacheRepo) {
    instance.similarContentCacheRepo = similarContentCacheRepo;
  }

  public static void injectStepsRepository(SolutionsActivity instance,
      StepsRepository stepsRepository) {
    instance.stepsRepository = stepsRepository;
  }

  public static void injectSubscriptionManager(SolutionsActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectTbsAnalytics(SolutionsActivity instance, TbsAnalytics tbsAnalytics) {
    instance.tbsAnalytics = tbsAnalytics;
  }

  public static void injectTbsFeatureConfig(SolutionsActivity instance,
      TbsFeatureConfig tbsFeatureConfig) {
    instance.tbsFeatureConfig = tbsFeatureConfig;
  }

  public static void injectTbsLimitManager(SolutionsActivity instance,
      TbsLimitManager tbsLimitManager) {
    instance.tbsLimitManager = tbsLimitManager;
  }

  /**
   * Runs in a fixed order, and each value is fetched with get() just before it is written. For
   * example, if tbsLimitManagerProvider.get() throws, the fourteen writes before it stand and the
   * fifteen after it never run, so those fields keep their defaults.
   */
  @Override
  public void injectMembers(SolutionsActivity instance) {
    // The first six values are plain field assignments, with no setter in this class.
    instance.appBuildConfig = appBuildConfigProvider.get();
    // The base class field is hidden by SolutionsActivity's own authStateNotifier.
    ((PelnenixActivityV2) instance).authStateNotifier = authStateNotifierProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    // get() yields the ConfigProvider<AnalyticsConfig> itself, stored whole in the activity's
    // field of the same name.
    instance.analyticsConfigProvider = analyticsConfigProvider.get();
    instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
    instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
    // The five base-class values go through BaseActivityMembersInjector's helpers rather than
    // direct writes.
    BaseActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivityMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    BaseActivityMembersInjector.injectConfigData(instance, configDataProvider.get());
    // Passes bookmarksDataAPIProvider without calling get(), so no BookmarksDataAPI is created
    // during injection. It is the only provider handed over unresolved.
    injectBookmarksDataAPI(instance, bookmarksDataAPIProvider);
    // From here on, every write goes through the static setters of this class.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectTbsLimitManager(instance, tbsLimitManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectStepsRepository(instance, stepsRepositoryProvider.get());
    injectConfigurationStudy(instance, configurationStudyProvider.get());
    // Second ConfigData value, for the activity's configuration field. The base copy was set by
    // injectConfigData above, and the two need not be the same object.
    injectConfiguration(instance, configurationProvider.get());
    // Stores the ConfigProvider<AccessDetailsConfig> returned by get(); no access details are read
    // at injection time.
    injectAccessDetailsConfigConfigProvider(instance, accessDetailsConfigConfigProvider.get());
    injectTbsAnalytics(instance, tbsAnalyticsProvider.get());
    // Assigns the field declared by SolutionsActivity. Without the cast above, both notifier
    // assignments would land here and the PelnenixActivityV2 field would never be set.
    injectAuthStateNotifier(instance, authStateNotifierProvider2.get());
    // The remaining seven setters each fetch and store one value. injectSearchScreensFactory runs
    // last, so a failure anywhere earlier leaves searchScreensFactory unset.
    injectPaywallFactory(instance, paywallFactoryProvider.get());
    injectScreenshotWrapper(instance, screenshotWrapperProvider.get());
    injectRioClientCommonFactory(instance, rioClientCommonFactoryProvider.get());
    injectTbsFeatureConfig(instance, tbsFeatureConfigProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSimilarContentCacheRepo(instance, similarContentCacheRepoProvider.get());
    injectSearchScreensFactory(instance, searchScreensFactoryProvider.get());
  }
}
