/*
 * Supplies an EditPhotoActivity with its dependencies from twelve providers. A caller builds one
 * instance through create or the constructor, and each later injectMembers call fills one
 * activity. Injection runs from the most general layer to the most specific: the foundation
 * activity fields first, then the account fields, then the app activity fields, and last the
 * activity's own analytics field. No provider is queried until injectMembers runs, so building
 * this object has no side effects.
 */
package com.pelnenix.qna.wizard.camera;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.ActivityMembersInjector;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.foundations.FoundationActivityMembersInjector;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditPhotoActivity_MembersInjector implements MembersInjector<EditPhotoActivity> {
  /**
   * One provider per dependency. Each is held unqueried and only asked for a value inside
   * injectMembers, so every injection gets whatever the provider yields at that moment.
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
   * Only stores the providers. Argument order must match create and the field order, because every
   * parameter shares the same Provider shape apart from its type argument.
   */
  public EditPhotoActivity_MembersInjector(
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
   * Static factory that forwards its arguments unchanged to the constructor, in the same order,
   * and returns the result as a plain MembersInjector.
   */
  public static MembersInjector<EditPhotoActivity> create(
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
    return new EditPhotoActivity_MembersInjector(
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

  @Override
  public void injectMembers(EditPhotoActivity instance) {
    // These six calls fill the foundation activity layer: lifecycle, page tracking, the event bus,
    // the user service, configuration and the build config.
    FoundationActivityMembersInjector.inject(instance, appLifeCycleProvider.get());
    FoundationActivityMembersInjector.inject(instance, pageTrackAnalyticsProvider.get());
    FoundationActivityMembersInjector.inject(instance, eventBusProvider.get());
    FoundationActivityMembersInjector.inject(instance, userServiceProvider.get());
    FoundationActivityMembersInjector.inject(instance, foundationConfigurationProvider.get());
    FoundationActivityMembersInjector.inject(instance, appBuildConfigProvider.get());
    // The user service provider is queried a second time here. The account layer receives whatever
    // that provider returns on this call, which can be a different object from the one given to
    // the foundation layer unless the provider hands back a shared instance.
    AccountMembersInjector.inject(instance, userServiceProvider.get());
    AccountMembersInjector.inject(instance, mSigninAnalyticsProvider.get());
    AccountMembersInjector.inject(instance, mRateAppDialogControllerProvider.get());
    // Fraud detection, the books promo manager and the preference helper go to the app activity
    // layer.
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, fraudDetectorControllerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, mBooksPromoManagerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, preferenceHelperProvider.get());
    // The only field declared by EditPhotoActivity itself, so it is assigned directly rather than
    // through a layer injector.
    instance.mPostQuestionAnalytics = mPostQuestionAnalyticsProvider.get();
  }

  /**
   * Sets the post-question analytics field to a value the caller already holds, bypassing the
   * provider. No other layer is touched.
   */
  public static void injectMPostQuestionAnalytics(
      EditPhotoActivity instance, PostQuestionAnalytics mPostQuestionAnalytics) {
    instance.mPostQuestionAnalytics = mPostQuestionAnalytics;
  }
}
