/*
 * Fills every injected field of an about screen instance, including those declared by its base
 * activities. The constructor or create receives one provider per dependency and keeps it.
 * injectMembers then pulls a value from each provider and hands it to the field setter of the
 * class that declares the field. The activity, account and base-activity setters run first, then
 * this screen's own three fields. The static inject methods assign package-private fields
 * directly, which is why this class sits in the same package as the activity.
 */
package com.pelnenix.home.about;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.BasePelnenixActivityMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.globalexpansion.prefs.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.ActivityMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.services.analytics.AboutAppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * One provider per dependency; each is only queried inside injectMembers, so no value is fetched
   * until an instance is injected.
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

  private final Provider<AboutAppAnalytics> mAboutAppAnalyticsProvider;

  private final Provider<ConfigData> mConfigProvider;

  /**
   * Stores the thirteen providers as given; the parameter order must match create and the calls
   * that use this constructor.
   */
  public AboutActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<AboutAppAnalytics> mAboutAppAnalyticsProvider,
      Provider<ConfigData> mConfigProvider) {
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
    this.mAboutAppAnalyticsProvider = mAboutAppAnalyticsProvider;
    this.mConfigProvider = mConfigProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<AboutActivity> create(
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
      Provider<AboutAppAnalytics> mAboutAppAnalyticsProvider,
      Provider<ConfigData> mConfigProvider) {
    return new AboutActivity_MembersInjector(
        appLifeCycleProvider,
        pageTrackAnalyticsProvider,
        eventBusProvider,
        userServiceProvider,
        foundationConfigurationProvider,
        appBuildConfigProvider,
        mSigninAnalyticsProvider,
        mRateAppDialogControllerProvider,
        fraudDetectorControllerProvider,
        mBooksPromoManagerProvider,
        preferenceHelperProvider,
        mAboutAppAnalyticsProvider,
        mConfigProvider);
  }

  /**
   * Setters run from the outermost base type inward: activity-level fields, then account fields,
   * then base-activity fields, then this screen's own fields.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    // The first six calls set fields owned at the activity level, one dependency each.
    ActivityMembersInjector.inject(instance, appLifeCycleProvider.get());
    ActivityMembersInjector.inject(instance, pageTrackAnalyticsProvider.get());
    ActivityMembersInjector.inject(instance, eventBusProvider.get());
    ActivityMembersInjector.inject(instance, userServiceProvider.get());
    ActivityMembersInjector.inject(instance, foundationConfigurationProvider.get());
    ActivityMembersInjector.inject(instance, appBuildConfigProvider.get());
    // userServiceProvider is queried three times in this method, here, above for the activity
    // level and below for this screen's own field, with a separate get() each time.
    AccountMembersInjector.inject(instance, userServiceProvider.get());
    AccountMembersInjector.inject(instance, mSigninAnalyticsProvider.get());
    AccountMembersInjector.inject(instance, mRateAppDialogControllerProvider.get());
    // Base-activity fields: fraud detection, book promotions and preferences.
    BasePelnenixActivityMembersInjector.inject(instance, fraudDetectorControllerProvider.get());
    BasePelnenixActivityMembersInjector.inject(instance, mBooksPromoManagerProvider.get());
    BasePelnenixActivityMembersInjector.inject(instance, preferenceHelperProvider.get());
    // This screen's own fields are set last, using the static setters below.
    injectMAboutAppAnalytics(instance, mAboutAppAnalyticsProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the field directly with no checks; usable on its own to set just this field.
   */
  public static void injectMAboutAppAnalytics(AboutActivity instance,
      AboutAppAnalytics mAboutAppAnalytics) {
    instance.mAboutAppAnalytics = mAboutAppAnalytics;
  }

  public static void injectMConfig(AboutActivity instance, ConfigData mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectUserService(AboutActivity instance, UserService userService) {
    instance.userService = userService;
  }
}
