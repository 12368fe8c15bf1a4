/*
 * Fills the dependencies of a CameraActivity for Dagger. Twelve Providers are stored at
 * construction and read only in injectMembers. Each value is then passed to a static inject helper
 * in ActivityMembersInjector, AccountMembersInjector or StudyActivityMembersInjector, and the
 * activity's own mPostQuestionAnalytics field is set last through injectMPostQuestionAnalytics.
 * The Providers are read again on every injectMembers call, so whether instances are shared
 * depends on the Providers themselves.
 */
package com.pelnenix.qna.wizard.camera;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.globalexpansion.prefs.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * Providers are kept as given and only resolved inside injectMembers, so building the injector
   * resolves no dependency.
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

  private final Provider<PostQuestionAnalytics> mPostQuestionAnalyticsProvider;

  /**
   * Arguments are positional and are stored in the same order as create passes them; each goes to
   * the field of matching name.
   */
  public CameraActivity_MembersInjector(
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
      Provider<PostQuestionAnalytics> mPostQuestionAnalyticsProvider) {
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
    this.mPostQuestionAnalyticsProvider = mPostQuestionAnalyticsProvider;
  }

  /**
   * Static factory that forwards the twelve Providers unchanged to the constructor and returns the
   * result typed as MembersInjector<CameraActivity>.
   */
  public static MembersInjector<CameraActivity> create(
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
      Provider<PostQuestionAnalytics> mPostQuestionAnalyticsProvider) {
    return new CameraActivity_MembersInjector(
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
        mPostQuestionAnalyticsProvider);
  }

  /**
   * Calls get() on each Provider and hands the value to a static helper. userServiceProvider is
   * read twice, once for the ActivityMembersInjector helper and once for the
   * AccountMembersInjector one, so a Provider that is not scoped can yield two different
   * UserService objects.
   */
  @Override
  public void injectMembers(CameraActivity instance) {
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, appLifeCycleProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(
        instance, pageTrackAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, eventBusProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(
        instance, foundationConfigurationProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(
        instance, appBuildConfigProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(
        instance, mSigninAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(
        instance, mRateAppDialogControllerProvider.get());
    com.pelnenix.activities.StudyActivityMembersInjector.inject(
        instance, fraudDetectorControllerProvider.get());
    com.pelnenix.activities.StudyActivityMembersInjector.inject(
        instance, mBooksPromoManagerProvider.get());
    com.pelnenix.activities.StudyActivityMembersInjector.inject(
        instance, preferenceHelperProvider.get());
    injectMPostQuestionAnalytics(instance, mPostQuestionAnalyticsProvider.get());
  }

  /**
   * Public and static so the assignment can be made without an injector instance; it writes the
   * public field directly.
   */
  public static void injectMPostQuestionAnalytics(
      CameraActivity instance, PostQuestionAnalytics mPostQuestionAnalytics) {
    instance.mPostQuestionAnalytics = mPostQuestionAnalytics;
  }
}
