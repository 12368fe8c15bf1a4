/*
 * Fills the injectable fields of a ProblemFullScreenActivity from thirteen held providers. create
 * or the constructor only captures the providers, and injectMembers later pulls values from them.
 * Six fields are assigned directly, five base-activity fields go through
 * BaseActivityMembersInjector helpers, and the reporter goes through this class's static
 * injectTbsReporter. Every injectMembers call queries the providers again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.pelnenix.tbs.screens.problemFullView;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.tbs.reporting.TbsReporter;

import dagger.MembersInjector;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import app.config3.AppConfig;

import auth.AccountRepository;
import auth.AuthStatusSource;
import auth.AuthDialogFactory;

import auth.events.Listener;

import app.privacy.consent.OneTrustSdkImpl;

import paywall.homescreen.SharedPreferencesHolder;

public final class ProblemFullScreenActivity_MembersInjector implements MembersInjector<ProblemFullScreenActivity> {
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

  private final Provider<TbsReporter> tbsReporterProvider;

  /**
   * Only stores the providers. Building the injector therefore resolves no dependency and has no
   * side effect on them.
   */
  public ProblemFullScreenActivity_MembersInjector(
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
      Provider<ConfigData> configDataProvider, Provider<TbsReporter> tbsReporterProvider) {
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
    this.tbsReporterProvider = tbsReporterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract. The call
   * is equivalent to using the constructor with the same providers in the same order.
   */
  public static MembersInjector<ProblemFullScreenActivity> create(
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
      Provider<ConfigData> configDataProvider, Provider<TbsReporter> tbsReporterProvider) {
    return new ProblemFullScreenActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, oneTrustSDKProvider, userServiceProvider, foundationConfigurationProvider, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, tbsReporterProvider);
  }

  /**
   * Each call asks the providers for fresh values, so a second call can replace fields with new
   * instances from any unscoped provider. If a provider throws partway through, the fields
   * assigned before it stay set.
   */
  @Override
  public void injectMembers(ProblemFullScreenActivity instance) {
    // These fields are written directly from this separate class, so they must stay accessible
    // here; narrowing their visibility would break this injector.
    instance.appBuildConfig = appBuildConfigProvider.get();
    instance.authStateNotifier = authStateNotifierProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    instance.analyticsConfigProvider = analyticsConfigProvider.get();
    instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
    instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
    // Fields owned by BasePelnenixActivity are set through its own injector helpers rather than by
    // direct assignment.
    BaseActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivityMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    BaseActivityMembersInjector.injectConfigData(instance, configDataProvider.get());
    // Routed through the public static helper below, which other code can also call to set only
    // this one field.
    injectTbsReporter(instance, tbsReporterProvider.get());
  }

  /**
   * Performs a plain field write with no check, so whatever value is passed, null included, is
   * stored as it is.
   */
  public static void injectTbsReporter(ProblemFullScreenActivity instance, TbsReporter tbsReporter) {
    instance.tbsReporter = tbsReporter;
  }
}
