/*
 * Dagger members injector for FeedbackReasonsActivity that holds sixteen providers and calls get()
 * on them only when injectMembers runs, so provider scoping decides whether instances are shared.
 * injectMembers first fills fields inherited by the activity, six by direct assignment and five
 * through BaseActivityMembersInjector helpers. It then sets the four fields the activity declares
 * itself through this class's static inject methods. Those methods are static, so a single field
 * can be set without an instance of this class.
 */
package com.pelnenix.contentfeedback.activities;

import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics;

import app.config3.AppConfig;

import auth.AccountRepository;
import auth.AuthStatusSource;
import auth.AuthDialogFactory;

import auth.events.Listener;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.contentfeedback.api.ContentFeedbackAlvaRexAPI;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.impl.IAPResultNotifier;

import app.remoteconfig2.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import paywall.homescreen.SharedPreferencesHolder;

import app.privacy.consent.OneTrustSdkImpl;

import app.rateapp.StudyRateAppManager;

public final class FeedbackReasonsActivity_MembersInjector implements MembersInjector<FeedbackReasonsActivity> {
  /**
   * Field names follow the activity fields they feed rather than their types; for example, this
   * AppConfig provider fills appBuildConfig.
   */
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

  private final Provider<ConfigData> configDataProvider;

  private final Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;

  private final Provider<ContentFeedbackAlvaRexAPI> contentFeedbackAlvaRexAPIProvider;

  private final Provider<ContentFeedbackAnalytics> analyticsProvider;

  private final Provider<StudyRateAppManager> studyRateAppManagerProvider;

  /**
   * Only stores the providers, so nothing is resolved or created at construction time.
   */
  public FeedbackReasonsActivity_MembersInjector(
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
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider,
      Provider<ContentFeedbackAlvaRexAPI> contentFeedbackAlvaRexAPIProvider,
      Provider<ContentFeedbackAnalytics> analyticsProvider,
      Provider<StudyRateAppManager> studyRateAppManagerProvider) {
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
    this.contentFeedbackAPIProvider = contentFeedbackAPIProvider;
    this.contentFeedbackAlvaRexAPIProvider = contentFeedbackAlvaRexAPIProvider;
    this.analyticsProvider = analyticsProvider;
    this.studyRateAppManagerProvider = studyRateAppManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, returned
   * through the MembersInjector interface.
   */
  public static MembersInjector<FeedbackReasonsActivity> create(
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
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider,
      Provider<ContentFeedbackAlvaRexAPI> contentFeedbackAlvaRexAPIProvider,
      Provider<ContentFeedbackAnalytics> analyticsProvider,
      Provider<StudyRateAppManager> studyRateAppManagerProvider) {
    return new FeedbackReasonsActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, oneTrustSDKProvider, userServiceProvider, foundationConfigurationProvider, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, contentFeedbackAPIProvider, contentFeedbackAlvaRexAPIProvider, analyticsProvider, studyRateAppManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackReasonsActivity instance) {
    // These six are assigned straight onto fields the activity inherits.
    instance.appBuildConfig = appBuildConfigProvider.get();
    instance.authStateNotifier = authStateNotifierProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    instance.analyticsConfigProvider = analyticsConfigProvider.get();
    instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
    instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
    // BasePelnenixActivity fields are set through that class's own injector helpers.
    BaseActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivityMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    BaseActivityMembersInjector.injectConfigData(instance, configDataProvider.get());
    // The activity's own package-private fields are set through the static helpers below.
    injectContentFeedbackAPI(instance, contentFeedbackAPIProvider.get());
    injectContentFeedbackAlvaRexAPI(instance, contentFeedbackAlvaRexAPIProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStudyRateAppManager(instance, studyRateAppManagerProvider.get());
  }

  /**
   * Each helper assigns exactly one field; the activity's field is package-private and this class
   * shares its package, so plain assignment compiles.
   */
  public static void injectContentFeedbackAPI(FeedbackReasonsActivity instance,
      ContentFeedbackAPI contentFeedbackAPI) {
    instance.contentFeedbackAPI = contentFeedbackAPI;
  }

  public static void injectContentFeedbackAlvaRexAPI(FeedbackReasonsActivity instance,
      ContentFeedbackAlvaRexAPI contentFeedbackAlvaRexAPI) {
    instance.contentFeedbackAlvaRexAPI = contentFeedbackAlvaRexAPI;
  }

  /**
   * This analytics instance records the seen-form and canceled-feedback events in the activity.
   */
  public static void injectAnalytics(FeedbackReasonsActivity instance, ContentFeedbackAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStudyRateAppManager(FeedbackReasonsActivity instance,
      StudyRateAppManager studyRateAppManager) {
    instance.studyRateAppManager = studyRateAppManager;
  }
}
