/*
 * Dagger members injector that fills the injected fields of an existing JoinPelnenixActivity. It
 * is built with one Provider per dependency, fifteen in all. injectMembers draws a value from each
 * provider at the moment of injection and assigns the values level by level: the foundation
 * activity fields, the account fields, the BasePelnenixAppActivity fields, and last the four
 * fields declared on JoinPelnenixActivity itself. The static inject methods expose those last
 * single-field assignments so they can be reused without an instance of this class.
 */
package com.pelnenix.inapppurchase;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.BasePelnenixAppActivity_MembersInjector;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;
import com.pelnenix.globalexpansion.managers.InAppProductManager;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MembersInjector rather than a factory because the platform creates the activity and
 * this class only fills fields of an instance that already exists.
 */
public final class JoinPelnenixActivity_MembersInjector implements MembersInjector<JoinPelnenixActivity> {
  /**
   * Providers are stored instead of values, so nothing is obtained until injectMembers runs, and
   * each run draws its values anew.
   */
  private final Provider<AppLifeCycle> appLifeCycleProvider;
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<FoundationConfiguration> foundationConfigurationProvider;
  private final Provider<AppBuildConfig> appBuildConfigProvider;
  private final Provider<SigninAnalytics> mSigninAnalyticsProvider;
  private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;
  private final Provider<FraudDetectorController> fraudDetectorControllerProvider;
  private final Provider<BooksPromoManager> mBooksPromoManagerProvider;
  private final Provider<PreferenceHelper> preferenceHelperProvider;
  /**
   * The last four providers serve fields declared by JoinPelnenixActivity; the earlier eleven
   * serve fields of its superclasses.
   */
  private final Provider<CatalogService> mCatalogServiceProvider;
  private final Provider<PurchaseService> purchaseServiceProvider;
  private final Provider<AnalyticsSources> subscriptionAnalyticsProvider;
  private final Provider<InAppProductManager> inAppProductManagerProvider;

  /**
   * Each parameter is stored in the field of the same name without any checks. The parameter order
   * is the same as in create.
   */
  public JoinPelnenixActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<CatalogService> mCatalogServiceProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<AnalyticsSources> subscriptionAnalyticsProvider,
      Provider<InAppProductManager> inAppProductManagerProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.mSigninAnalyticsProvider = mSigninAnalyticsProvider;
    this.mRateAppDialogControllerProvider = mRateAppDialogControllerProvider;
    this.fraudDetectorControllerProvider = fraudDetectorControllerProvider;
    this.mBooksPromoManagerProvider = mBooksPromoManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.mCatalogServiceProvider = mCatalogServiceProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.subscriptionAnalyticsProvider = subscriptionAnalyticsProvider;
    this.inAppProductManagerProvider = inAppProductManagerProvider;
  }

  /**
   * Passes its arguments straight through to the constructor in the same order. Because every
   * parameter has a different type, a swapped argument fails to compile instead of injecting the
   * wrong object.
   */
  public static MembersInjector<JoinPelnenixActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<CatalogService> mCatalogServiceProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<AnalyticsSources> subscriptionAnalyticsProvider,
      Provider<InAppProductManager> inAppProductManagerProvider) {
    return new JoinPelnenixActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, mCatalogServiceProvider, purchaseServiceProvider, subscriptionAnalyticsProvider, inAppProductManagerProvider);
  }

  @Override
  public void injectMembers(JoinPelnenixActivity instance) {
    // Fields are set from the most basic superclass level down to this activity's own fields, in a
    // fixed order of one provider call per field.
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    // userServiceProvider.get() is called a second time here, so unless that binding is scoped,
    // the account level may receive a different UserService instance than the activity level.
    com.pelnenix.sdk.foundations.AccountMembersInjector.injectUserService(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.injectSigninAnalytics(instance, mSigninAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.injectRateAppDialogController(instance, mRateAppDialogControllerProvider.get());
    BasePelnenixAppActivity_MembersInjector.injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
    BasePelnenixAppActivity_MembersInjector.injectBooksPromoManager(instance, mBooksPromoManagerProvider.get());
    BasePelnenixAppActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // These write straight to the package-private fields of JoinPelnenixActivity, which is why
    // this injector lives in the same package.
    injectMCatalogService(instance, mCatalogServiceProvider.get());
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectSubscriptionAnalytics(instance, subscriptionAnalyticsProvider.get());
    injectInAppProductManager(instance, inAppProductManagerProvider.get());
  }

  /**
   * Each of these static methods stores exactly the value it is given, including null, in one
   * field of the instance.
   */
  public static void injectMCatalogService(JoinPelnenixActivity instance,
      CatalogService mCatalogService) {
    instance.mCatalogService = mCatalogService;
  }

  /**
   * Sets the field that onCreate and onDestroy use to register and unregister the screen, so it
   * must be assigned before the activity's onCreate body runs.
   */
  public static void injectPurchaseService(JoinPelnenixActivity instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  /**
   * Sets the analytics field read for screen, back, buy and restore tracking throughout the
   * activity.
   */
  public static void injectSubscriptionAnalytics(JoinPelnenixActivity instance,
      AnalyticsSources subscriptionAnalytics) {
    instance.subscriptionAnalytics = subscriptionAnalytics;
  }

  /**
   * Sets the manager whose default product id is used when the launching intent carries none.
   */
  public static void injectInAppProductManager(JoinPelnenixActivity instance,
      InAppProductManager inAppProductManager) {
    instance.inAppProductManager = inAppProductManager;
  }
}
