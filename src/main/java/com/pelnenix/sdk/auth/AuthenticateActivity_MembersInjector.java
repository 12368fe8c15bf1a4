/*
 * Fills the fields of an AuthenticateActivity from thirteen providers. The constructor, or the
 * static create factory, stores one provider per dependency. injectMembers then calls get on each
 * provider in turn. The first seven values go through the shared ActivityInjectors setters, and
 * the last six go through the static setters here, which write straight into the activity's
 * fields. Two providers each exist for AuthAnalytics and FoundationConfiguration: one feeds the
 * shared setters and the other feeds this class's own authAnalytics and config fields, so the two
 * fields may receive different instances.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.analytics.SuperAuthAnalytics;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.ActivityInjectors;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AuthenticateActivity_MembersInjector implements MembersInjector<AuthenticateActivity> {
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SigninAnalytics> signinAnalyticsProvider;

  /**
   * A second AuthAnalytics source, used only by this class's injectAuthAnalytics;
   * authAnalyticsProvider is used only by the ActivityInjectors setter.
   */
  private final Provider<AuthAnalytics> authAnalyticsProvider2;

  private final Provider<SuperAuthAnalytics> superAuthAnalyticsProvider;

  private final Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;

  /**
   * A second FoundationConfiguration source, for the activity's own config field;
   * foundationConfigurationProvider feeds the shared setter instead.
   */
  private final Provider<FoundationConfiguration> configProvider;

  private final Provider<AuthViewModelFactory> authViewModelFactoryProvider;

  public AuthenticateActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<SigninAnalytics> signinAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider2,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider,
      Provider<FoundationConfiguration> configProvider,
      Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.signinAnalyticsProvider = signinAnalyticsProvider;
    this.authAnalyticsProvider2 = authAnalyticsProvider2;
    this.superAuthAnalyticsProvider = superAuthAnalyticsProvider;
    this.pelnenixAccountManagerProvider = pelnenixAccountManagerProvider;
    this.configProvider = configProvider;
    this.authViewModelFactoryProvider = authViewModelFactoryProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Several parameters share a type (two
   * AuthAnalytics, two FoundationConfiguration), so swapping them would still compile but would
   * put the values in the wrong fields.
   */
  public static MembersInjector<AuthenticateActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<AuthAnalytics> authAnalyticsProvider, Provider<SigninAnalytics> signinAnalyticsProvider,
      Provider<AuthAnalytics> authAnalyticsProvider2,
      Provider<SuperAuthAnalytics> superAuthAnalyticsProvider,
      Provider<PelnenixAccountManager> pelnenixAccountManagerProvider,
      Provider<FoundationConfiguration> configProvider,
      Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    return new AuthenticateActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, authAnalyticsProvider, signinAnalyticsProvider, authAnalyticsProvider2, superAuthAnalyticsProvider, pelnenixAccountManagerProvider, configProvider, authViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthenticateActivity instance) {
    ActivityInjectors.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    ActivityInjectors.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    ActivityInjectors.injectEventBus(instance, eventBusProvider.get());
    ActivityInjectors.injectUserService(instance, userServiceProvider.get());
    ActivityInjectors.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    ActivityInjectors.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    ActivityInjectors.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    injectSigninAnalytics(instance, signinAnalyticsProvider.get());
    // This line reads authAnalyticsProvider2, not authAnalyticsProvider, so the activity's own
    // authAnalytics field comes from the second source.
    injectAuthAnalytics(instance, authAnalyticsProvider2.get());
    injectSuperAuthAnalytics(instance, superAuthAnalyticsProvider.get());
    injectPelnenixAccountManager(instance, pelnenixAccountManagerProvider.get());
    injectConfig(instance, configProvider.get());
    injectAuthViewModelFactory(instance, authViewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns the field directly with no null check. The fields must therefore be
   * reachable from this package, and the setters can be called with hand-built values without an
   * injector.
   */
  public static void injectAuthAnalytics(AuthenticateActivity instance,
      AuthAnalytics authAnalytics) {
    instance.authAnalytics = authAnalytics;
  }

  public static void injectAuthViewModelFactory(AuthenticateActivity instance,
      AuthViewModelFactory authViewModelFactory) {
    instance.authViewModelFactory = authViewModelFactory;
  }

  public static void injectPelnenixAccountManager(AuthenticateActivity instance,
      PelnenixAccountManager pelnenixAccountManager) {
    instance.pelnenixAccountManager = pelnenixAccountManager;
  }

  public static void injectConfig(AuthenticateActivity instance,
      FoundationConfiguration config) {
    instance.config = config;
  }

  public static void injectSigninAnalytics(AuthenticateActivity instance,
      SigninAnalytics signinAnalytics) {
    instance.signinAnalytics = signinAnalytics;
  }

  public static void injectSuperAuthAnalytics(AuthenticateActivity instance,
      SuperAuthAnalytics superAuthAnalytics) {
    instance.superAuthAnalytics = superAuthAnalytics;
  }
}
