package com.pelnenix.tutors;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.ActivityMembersInjector;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.foundations.BaseActivityMembersInjector;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;
import com.pelnenix.services.analytics.TutorsAnalytics;
import com.pelnenix.tutors.api.TutorsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills injected fields from the base classes down to this activity. Each helper sets the fields
 * declared at its own class level, so those fields must be reachable from this package.
 */
public final class TutorsListActivity_MembersInjector implements MembersInjector<TutorsListActivity> {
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
  private final Provider<TutorsAPI> tutorsAPIProvider;
  private final Provider<TutorsAnalytics> tutorsAnalyticsProvider;

  /**
   * Provider arguments keep the same order in the constructor and in create, so a new dependency
   * has to be added at the same position in both.
   */
  public TutorsListActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<SigninAnalytics> mSigninAnalyticsProvider, Provider<RateAppDialogController> mRateAppDialogControllerProvider, Provider<FraudDetectorController> fraudDetectorControllerProvider, Provider<BooksPromoManager> mBooksPromoManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<TutorsAPI> tutorsAPIProvider, Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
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
    this.tutorsAPIProvider = tutorsAPIProvider;
    this.tutorsAnalyticsProvider = tutorsAnalyticsProvider;
  }

  public static MembersInjector<TutorsListActivity> create(Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<SigninAnalytics> mSigninAnalyticsProvider, Provider<RateAppDialogController> mRateAppDialogControllerProvider, Provider<FraudDetectorController> fraudDetectorControllerProvider, Provider<BooksPromoManager> mBooksPromoManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<TutorsAPI> tutorsAPIProvider, Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
    return new TutorsListActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, tutorsAPIProvider, tutorsAnalyticsProvider);
  }

  @Override
  public void injectMembers(TutorsListActivity instance) {
    // Base-activity fields are set first, then account fields, then the shared activity fields,
    // then this activity's own two.
    BaseActivityMembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    BaseActivityMembersInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    BaseActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityMembersInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    // userServiceProvider is read a second time here because the account level declares its own
    // userService field. Each get() call is separate, so whether both fields hold the same
    // instance depends on the binding's scope.
    AccountMembersInjector.injectUserService(instance, userServiceProvider.get());
    AccountMembersInjector.injectSigninAnalytics(instance, mSigninAnalyticsProvider.get());
    AccountMembersInjector.injectRateAppDialogController(instance, mRateAppDialogControllerProvider.get());
    ActivityMembersInjector.injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
    ActivityMembersInjector.injectBooksPromoManager(instance, mBooksPromoManagerProvider.get());
    ActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // tutorsAPI and tutorsAnalytics are set last, and only after the inherited fields are filled.
    injectTutorsAPI(instance, tutorsAPIProvider.get());
    injectTutorsAnalytics(instance, tutorsAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so TutorsListActivity.tutorsAPI must stay non-private.
   */
  public static void injectTutorsAPI(TutorsListActivity instance, TutorsAPI tutorsAPI) {
    instance.tutorsAPI = tutorsAPI;
  }

  public static void injectTutorsAnalytics(TutorsListActivity instance,
      TutorsAnalytics tutorsAnalytics) {
    instance.tutorsAnalytics = tutorsAnalytics;
  }
}
