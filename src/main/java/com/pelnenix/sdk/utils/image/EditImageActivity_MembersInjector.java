/*
 * Injects six dependencies into an EditImageActivity instance for Dagger. create stores one
 * provider per dependency, and injectMembers asks each provider for a value and hands it to the
 * matching static ActivityMembersInjector method. Every field set here goes through
 * ActivityMembersInjector, so this injector adds no image-editing-specific members.
 */
package com.pelnenix.sdk.utils.image;

import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.ActivityMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditImageActivity_MembersInjector implements MembersInjector<EditImageActivity> {
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  /**
   * Stores the providers without calling them; values are fetched fresh on every injectMembers
   * call rather than once here.
   */
  public EditImageActivity_MembersInjector(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface rather than the
   * concrete class.
   */
  public static MembersInjector<EditImageActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new EditImageActivity_MembersInjector(
        appLifeCycleProvider,
        pageTrackAnalyticsProvider,
        eventBusProvider,
        userServiceProvider,
        foundationConfigurationProvider,
        appBuildConfigProvider);
  }

  /**
   * Each provider's get is called exactly once per injection, so a provider without scoping gives
   * each injected activity its own instance.
   */
  @Override
  public void injectMembers(EditImageActivity instance) {
    // The target instance is passed explicitly to each static method, in a fixed order starting
    // with the app lifecycle.
    ActivityMembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    ActivityMembersInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    ActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    ActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    ActivityMembersInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
  }
}
