/*
 * Fills a CheckEmailActivity from eight providers. The first seven values go through the shared
 * ActivityInjectors setters in a fixed order. The eighth supplies the activity's own config field
 * through injectConfig. That field is typed Foundation, unlike the FoundationConfiguration used by
 * the shared setter and by AuthenticateActivity's config field.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.config.Foundation;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.ActivityInjectors;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CheckEmailActivity_MembersInjector implements MembersInjector<CheckEmailActivity> {
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Feeds the shared FoundationConfiguration setter, not the activity's config field.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Supplies the Foundation value that CheckEmailActivity reads for its contact URL.
   */
  private final Provider<Foundation> configProvider;

  public CheckEmailActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<Foundation> configProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Passes the providers to the constructor in the same order as its parameters.
   */
  public static MembersInjector<CheckEmailActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<Foundation> configProvider) {
    return new CheckEmailActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, authAnalyticsProvider, configProvider);
  }

  @Override
  public void injectMembers(CheckEmailActivity instance) {
    ActivityInjectors.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    ActivityInjectors.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    ActivityInjectors.injectEventBus(instance, eventBusProvider.get());
    ActivityInjectors.injectUserService(instance, userServiceProvider.get());
    ActivityInjectors.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    ActivityInjectors.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    ActivityInjectors.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so it can also be called with a Foundation
   * value obtained without a provider.
   */
  public static void injectConfig(CheckEmailActivity instance, Foundation config) {
    instance.config = config;
  }
}
