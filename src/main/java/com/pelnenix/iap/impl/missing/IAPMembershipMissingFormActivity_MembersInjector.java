/*
 * Fills the injectable fields of IAPMembershipMissingFormActivity from seven providers. The
 * constructor or create() stores the providers. injectMembers then calls each one and writes the
 * results into the activity: six go into fields the activity inherits, and the seventh, the
 * Foundation configuration, goes through the static injectConfiguration. Nothing is cached here,
 * so a second injectMembers call fetches and assigns every value again.
 */
package com.pelnenix.iap.impl.missing;

import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.core.remoteconfig.data.Foundation;

import dagger.MembersInjector;

import app.config3.AppConfig;

import auth.AccountRepository;
import auth.AuthDialogFactory;
import auth.AuthStatusSource;

import auth.events.Listener;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

public final class IAPMembershipMissingFormActivity_MembersInjector implements MembersInjector<IAPMembershipMissingFormActivity> {
  /**
   * Each provider is stored, not its value, so each dependency is resolved at injection time
   * rather than when this injector is built.
   */
  private final Provider<AppConfig> appBuildConfigProvider;

  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<Listener> authAnalyticsProvider;

  private final Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider;

  private final Provider<AccountRepository> androidAccountManagerHelperProvider;

  private final Provider<AuthDialogFactory> authenticationFailureManagerProvider;

  private final Provider<Foundation> configurationProvider;

  public IAPMembershipMissingFormActivity_MembersInjector(
      Provider<AppConfig> appBuildConfigProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<Listener> authAnalyticsProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AccountRepository> androidAccountManagerHelperProvider,
      Provider<AuthDialogFactory> authenticationFailureManagerProvider,
      Provider<Foundation> configurationProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.androidAccountManagerHelperProvider = androidAccountManagerHelperProvider;
    this.authenticationFailureManagerProvider = authenticationFailureManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<IAPMembershipMissingFormActivity> create(
      Provider<AppConfig> appBuildConfigProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<Listener> authAnalyticsProvider,
      Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
      Provider<AccountRepository> androidAccountManagerHelperProvider,
      Provider<AuthDialogFactory> authenticationFailureManagerProvider,
      Provider<Foundation> configurationProvider) {
    return new IAPMembershipMissingFormActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, configurationProvider);
  }

  /**
   * The configuration field has package access, so this class in the same package can assign it
   * directly; this static method also serves callers that already hold a Foundation.
   */
  public static void injectConfiguration(IAPMembershipMissingFormActivity instance,
      Foundation configuration) {
    instance.configuration = configuration;
  }

  @Override
  public void injectMembers(IAPMembershipMissingFormActivity instance) {
    // The assignments run in this order; a provider that throws leaves the later fields, including
    // configuration, unset.
    instance.appBuildConfig = appBuildConfigProvider.get();
    instance.authStateNotifier = authStateNotifierProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    instance.analyticsConfigProvider = analyticsConfigProvider.get();
    instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
    instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
    injectConfiguration(instance, configurationProvider.get());
  }
}
