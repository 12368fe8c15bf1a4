/*
 * A Dagger MembersInjector that fills the injectable fields of a ChaptersActivity, using one
 * javax.inject.Provider per field. The constructor, or create, stores the providers. injectMembers
 * then calls get() on them and writes the results in two stages: first the base-class fields, set
 * directly or through BaseActivityMembersInjector, then the activity's own fields, set through
 * this class's static inject methods. The static methods each set one field and can also be called
 * on their own.
 */
package com.pelnenix.tbs.screens.chapters;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.ProblemsRepository;

import dagger.MembersInjector;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;

import app.config3.AppConfig;

import recentbooks.RecentBookSelectionService;

import auth.AccountRepository;
import auth.AuthStatusSource;
import auth.AuthDialogFactory;

import auth.events.Listener;

import app.privacy.consent.OneTrustSdkImpl;

import paywall.homescreen.SharedPreferencesHolder;

import analytics.TbsAnalytics;

/**
 * Holds only providers and no injected values, so one injector can serve many activity instances;
 * each injectMembers call fetches the values again.
 */
public final class ChaptersActivity_MembersInjector implements MembersInjector<ChaptersActivity> {
  private final Provider<AppConfig> appBuildConfigProvider;

  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<Listener> authAnalyticsProvider;

  private final Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider;

  private final Provider<AccountRepository> androidAccountManagerHelperProvider;

  private final Provider<AuthDialogFactory> authenticationFailureManagerProvider;

  private final Provider<OneTrustSdkImpl> oneTrustSDKProvider;

  /**
   * Two UserService providers are kept. This one feeds the base-class field through
   * BaseActivityMembersInjector, while mUserServiceProvider feeds ChaptersActivity's own
   * mUserService.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<Foundation> foundationConfigurationProvider;

  private final Provider<SharedPreferencesHolder> preferenceHelperProvider;

  private final Provider<IAPResultNotifier> iapResultNotifierProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<RecentBookSelectionService> mRecentBookSelectionServiceProvider;

  private final Provider<BookRepository> mBookRepositoryProvider;

  private final Provider<ProblemsRepository> mProblemsRepositoryProvider;

  private final Provider<TbsAnalytics> mTbsAnalyticsProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<ChaptersContract.Presenter> presenterProvider;

  private final Provider<BookDataManager> mBookDataManagerProvider;

  private final Provider<FraudDetector> fraudDetectorProvider;

  /**
   * Stores the providers without calling get(), so no dependency is obtained until injectMembers
   * runs.
   */
  public ChaptersActivity_MembersInjector(Provider<AppConfig> appBuildConfigProvider,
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
      Provider<RecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TbsAnalytics> mTbsAnalyticsProvider, Provider<UserService> mUserServiceProvider,
      Provider<ChaptersContract.Presenter> presenterProvider,
      Provider<BookDataManager> mBookDataManagerProvider,
      Provider<FraudDetector> fraudDetectorProvider) {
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
    this.mRecentBookSelectionServiceProvider = mRecentBookSelectionServiceProvider;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
    this.mProblemsRepositoryProvider = mProblemsRepositoryProvider;
    this.mTbsAnalyticsProvider = mTbsAnalyticsProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.presenterProvider = presenterProvider;
    this.mBookDataManagerProvider = mBookDataManagerProvider;
    this.fraudDetectorProvider = fraudDetectorProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor; it only forwards to the
   * constructor.
   */
  public static MembersInjector<ChaptersActivity> create(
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
      Provider<RecentBookSelectionService> mRecentBookSelectionServiceProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<ProblemsRepository> mProblemsRepositoryProvider,
      Provider<TbsAnalytics> mTbsAnalyticsProvider, Provider<UserService> mUserServiceProvider,
      Provider<ChaptersContract.Presenter> presenterProvider,
      Provider<BookDataManager> mBookDataManagerProvider,
      Provider<FraudDetector> fraudDetectorProvider) {
    return new ChaptersActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, oneTrustSDKProvider, userServiceProvider, foundationConfigurationProvider, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, mRecentBookSelectionServiceProvider, mBookRepositoryProvider, mProblemsRepositoryProvider, mTbsAnalyticsProvider, mUserServiceProvider, presenterProvider, mBookDataManagerProvider, fraudDetectorProvider);
  }

  /**
   * Writes the fields in a fixed order, base-class fields before the activity's own. Whether each
   * get() returns a shared or a new object depends on how its binding is scoped, not on this
   * class. Calling this again on the same instance overwrites the fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(ChaptersActivity instance) {
    // These base-class fields are assigned directly, which requires them to be visible from this
    // package; the fields after them go through BaseActivityMembersInjector's static setters.
    instance.appBuildConfig = appBuildConfigProvider.get();
    instance.authStateNotifier = authStateNotifierProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    instance.analyticsConfigProvider = analyticsConfigProvider.get();
    instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
    instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
    BaseActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivityMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    BaseActivityMembersInjector.injectConfigData(instance, configDataProvider.get());
    // From here on, the fields belong to ChaptersActivity itself. They have no access modifier, so
    // the static setters in this same package can assign them.
    injectMRecentBookSelectionService(instance, mRecentBookSelectionServiceProvider.get());
    injectMBookRepository(instance, mBookRepositoryProvider.get());
    injectMProblemsRepository(instance, mProblemsRepositoryProvider.get());
    injectMTbsAnalytics(instance, mTbsAnalyticsProvider.get());
    // Uses mUserServiceProvider, not the userServiceProvider used for the base class above, so the
    // two fields receive different objects if their bindings differ.
    injectMUserService(instance, mUserServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMBookDataManager(instance, mBookDataManagerProvider.get());
    injectFraudDetector(instance, fraudDetectorProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field and does no null check, so passing null
   * clears that field.
   */
  public static void injectPresenter(ChaptersActivity instance, ChaptersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the service that onItemClick uses to save the recent chapter selection.
   */
  public static void injectMRecentBookSelectionService(ChaptersActivity instance,
      RecentBookSelectionService mRecentBookSelectionService) {
    instance.mRecentBookSelectionService = mRecentBookSelectionService;
  }

  public static void injectMBookRepository(ChaptersActivity instance,
      BookRepository mBookRepository) {
    instance.mBookRepository = mBookRepository;
  }

  public static void injectMProblemsRepository(ChaptersActivity instance,
      ProblemsRepository mProblemsRepository) {
    instance.mProblemsRepository = mProblemsRepository;
  }

  /**
   * Sets the analytics object that the book-loaded and chapter-selected events go through.
   */
  public static void injectMTbsAnalytics(ChaptersActivity instance, TbsAnalytics mTbsAnalytics) {
    instance.mTbsAnalytics = mTbsAnalytics;
  }

  public static void injectMUserService(ChaptersActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  /**
   * Sets the manager that onCreate uses to load the book and that reports back through the
   * activity's listener methods.
   */
  public static void injectMBookDataManager(ChaptersActivity instance,
      BookDataManager mBookDataManager) {
    instance.mBookDataManager = mBookDataManager;
  }

  public static void injectFraudDetector(ChaptersActivity instance, FraudDetector fraudDetector) {
    instance.fraudDetector = fraudDetector;
  }
}
