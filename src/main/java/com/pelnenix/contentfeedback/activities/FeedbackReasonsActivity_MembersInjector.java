package com.pelnenix.contentfeedback.activities;

import analytics.AnalyticsLogger;

import appconfig.AppBuildConfig;

import auth.AndroidAccountManagerHelper;
import auth.AuthStateNotifier;
import auth.AuthenticationFailureManager;

import authanalytics.AuthAnalytics;

import com.pelnenix.activities.BasePelnenixActivity_MembersInjector;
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

import preferences.PreferenceHelper;

import privacy.OneTrustSdk;

import rateapp.StudyRateAppManager;

public final class FeedbackReasonsActivity_MembersInjector implements MembersInjector<FeedbackReasonsActivity> {
  /**
   * One provider for each injected field. get() is called on every injectMembers, so whether an
   * instance is shared depends on each provider's binding.
   */
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<AuthStateNotifier> authStateNotifierProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider;

  private final Provider<AndroidAccountManagerHelper> androidAccountManagerHelperProvider;

  private final Provider<AuthenticationFailureManager> authenticationFailureManagerProvider;

  private final Provider<OneTrustSdk> oneTrustSDKProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Foundation> foundationConfigurationProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<IAPResultNotifier> iapResultNotifierProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;

  private final Provider<ContentFeedbackAlvaRexAPI> contentFeedbackAlvaRexAPIProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  private final Provider<StudyRateAppManager> studyRateAppManagerProvider;

  /**
   * Parameters keep the same order as create(), which passes them on by position.
   */
  public FeedbackReasonsActivity_MembersInjector(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AndroidAccountManagerHelper> androidAccountManagerHelperProvider,
      Provider<AuthenticationFailureManager> authenticationFailureManagerProvider,
      Provider<OneTrustSdk> oneTrustSDKProvider, Provider<UserService> userServiceProvider,
      Provider<Foundation> foundationConfigurationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider,
      Provider<ContentFeedbackAlvaRexAPI> contentFeedbackAlvaRexAPIProvider,
      Provider<AnalyticsLogger> analyticsProvider,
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
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<FeedbackReasonsActivity> create(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AndroidAccountManagerHelper> androidAccountManagerHelperProvider,
      Provider<AuthenticationFailureManager> authenticationFailureManagerProvider,
      Provider<OneTrustSdk> oneTrustSDKProvider, Provider<UserService> userServiceProvider,
      Provider<Foundation> foundationConfigurationProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<IAPResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider,
      Provider<ContentFeedbackAlvaRexAPI> contentFeedbackAlvaRexAPIProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<StudyRateAppManager> studyRateAppManagerProvider) {
    return new FeedbackReasonsActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, oneTrustSDKProvider, userServiceProvider, foundationConfigurationProvider, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, contentFeedbackAPIProvider, contentFeedbackAlvaRexAPIProvider, analyticsProvider, studyRateAppManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackReasonsActivity instance) {
    // These superclass fields are assigned directly, so they must stay visible from this package.
    instance.appBuildConfig = appBuildConfigProvider.get();
    instance.authStateNotifier = authStateNotifierProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    // The field receives the ConfigHolder returned by get(), not the provider itself.
    instance.analyticsConfigProvider = analyticsConfigProvider.get();
    instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
    instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
    instance.oneTrustSDK = oneTrustSDKProvider.get();
    // BasePelnenixActivity fields are set through that class's own injector helpers.
    BasePelnenixActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BasePelnenixActivity_MembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BasePelnenixActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePelnenixActivity_MembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    BasePelnenixActivity_MembersInjector.injectConfigData(instance, configDataProvider.get());
    // Fields declared on FeedbackReasonsActivity are set last, after all superclass fields.
    injectContentFeedbackAPI(instance, contentFeedbackAPIProvider.get());
    injectContentFeedbackAlvaRexAPI(instance, contentFeedbackAlvaRexAPIProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStudyRateAppManager(instance, studyRateAppManagerProvider.get());
  }

  /**
   * Static helpers like these let another injector set a single field on its own.
   */
  public static void injectContentFeedbackAPI(FeedbackReasonsActivity instance,
      ContentFeedbackAPI contentFeedbackAPI) {
    instance.contentFeedbackAPI = contentFeedbackAPI;
  }

  public static void injectContentFeedbackAlvaRexAPI(FeedbackReasonsActivity instance,
      ContentFeedbackAlvaRexAPI contentFeedbackAlvaRexAPI) {
    instance.contentFeedbackAlvaRexAPI = contentFeedbackAlvaRexAPI;
  }

  public static void injectAnalytics(FeedbackReasonsActivity instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectStudyRateAppManager(FeedbackReasonsActivity instance,
      StudyRateAppManager studyRateAppManager) {
    instance.studyRateAppManager = studyRateAppManager;
  }
}
