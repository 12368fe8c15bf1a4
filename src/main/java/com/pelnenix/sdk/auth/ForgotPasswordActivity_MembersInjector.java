/*
 * Sets the injectable members of ForgotPasswordActivity from nine providers. Seven of them fill
 * members set through ActivityInjectors, and two fill the activity's own authServices and
 * superAuthAnalytics fields. Every injectMembers call calls get() on each provider again, so
 * whether an instance is shared depends on the providers supplied.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SuperAuthAnalytics;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.ActivityInjectors;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  /**
   * The first seven providers feed members set through ActivityInjectors; the last two feed fields
   * declared in ForgotPasswordActivity.
   */
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<SuperAuthAnalytics> superAuthAnalyticsProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.authServicesProvider = authServicesProvider;
    this.superAuthAnalyticsProvider = superAuthAnalyticsProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Because each parameter has a
   * distinct Provider type, a reordered call fails to compile instead of injecting the wrong
   * value.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        appLifeCycleProvider,
        pageTrackAnalyticsProvider,
        eventBusProvider,
        userServiceProvider,
        foundationConfigurationProvider,
        appBuildConfigProvider,
        authAnalyticsProvider,
        authServicesProvider,
        superAuthAnalyticsProvider);
  }

  /**
   * onCreate tracks through superAuthAnalytics and resetPassword uses authServices, so this must
   * have run before either is reached.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    ActivityInjectors.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    ActivityInjectors.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    ActivityInjectors.injectEventBus(instance, eventBusProvider.get());
    ActivityInjectors.injectUserService(instance, userServiceProvider.get());
    ActivityInjectors.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    ActivityInjectors.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    ActivityInjectors.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    injectAuthServices(instance, authServicesProvider.get());
    injectSuperAuthAnalytics(instance, superAuthAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly; it is package-private, which is why this injector lives in the
   * same package.
   */
  public static void injectAuthServices(
      ForgotPasswordActivity instance, AuthServices authServices) {
    instance.authServices = authServices;
  }

  public static void injectSuperAuthAnalytics(
      ForgotPasswordActivity instance, SuperAuthAnalytics superAuthAnalytics) {
    instance.superAuthAnalytics = superAuthAnalytics;
  }
}
