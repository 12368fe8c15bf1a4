/*
 * Supplies a PrepFeatureAPI to the dependency graph by resolving sixteen providers and passing
 * their values to FeaturesModule.providesPrepFeatureAPI. A caller builds the factory once with
 * create, then calls get(). Each get() asks every provider again and routes the values through the
 * static providesPrepFeatureAPI, which calls the module. No result is cached here, so each call
 * returns whatever the module builds from the providers' current values. The module and providers
 * sit in final fields set once by the constructor, so the factory's inputs never change after it
 * is built.
 */
package com.pelnenix.app;

import android.app.Application;
import android.content.Context;

import com.pelnenix.config.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.rateapp.RateAppService;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import appnavigation.AppNavigator;

import externalnavigation.ExternalNavigationHelper;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import prep.PrepFeatureAPI;

import rio.RioClientCommonFactory;

public final class FeaturesModule_ProvidesPrepFeatureAPIFactory implements Provider<PrepFeatureAPI> {
  /**
   * Module instance whose providesPrepFeatureAPI does the real construction; this factory only
   * gathers and forwards that method's arguments.
   */
  private final FeaturesModule module;

  /**
   * Both a plain Context and the Application are held separately, and both are forwarded to the
   * module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<BFFAdapter> bffAdapterProvider;

  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthStateNotifier> authStateNotifierProvider;

  private final Provider<ConfigData> configurationProvider;

  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ExternalNavigationHelper> externalNavigationHelperProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<RateAppService> rateAppServiceProvider;

  /**
   * Only stores references and resolves no provider, so building the factory has no side effects.
   * The parameter order matches the field order, create and get(); when a dependency is added or
   * removed, all four places must change together.
   */
  public FeaturesModule_ProvidesPrepFeatureAPIFactory(FeaturesModule module,
      Provider<Context> contextProvider, Provider<Application> applicationProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BFFAdapter> bffAdapterProvider, Provider<PelnenixAPIClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<ConfigData> configurationProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<ExternalNavigationHelper> externalNavigationHelperProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<RateAppService> rateAppServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.bffAdapterProvider = bffAdapterProvider;
    this.apiClientProvider = apiClientProvider;
    this.userServiceProvider = userServiceProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.configurationProvider = configurationProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.pelnenixFoundationConfigurationProvider = pelnenixFoundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.externalNavigationHelperProvider = externalNavigationHelperProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.rateAppServiceProvider = rateAppServiceProvider;
  }

  @Override
  public PrepFeatureAPI get() {
    // Java evaluates arguments left to right, so providers are resolved in this order. If one
    // provider's get() throws, the providers after it are never asked and no PrepFeatureAPI is
    // built. Whether repeated calls return new or shared dependency instances depends on each
    // provider, not on this factory.
    return providesPrepFeatureAPI(module, contextProvider.get(), applicationProvider.get(), analyticsServiceProvider.get(), bffAdapterProvider.get(), apiClientProvider.get(), userServiceProvider.get(), authStateNotifierProvider.get(), configurationProvider.get(), rioClientCommonFactoryProvider.get(), pageTrackAnalyticsProvider.get(), pelnenixFoundationConfigurationProvider.get(), appBuildConfigProvider.get(), eventBusProvider.get(), externalNavigationHelperProvider.get(), appNavigatorProvider.get(), rateAppServiceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers only need the providers
   * and the module.
   */
  public static FeaturesModule_ProvidesPrepFeatureAPIFactory create(FeaturesModule module,
      Provider<Context> contextProvider, Provider<Application> applicationProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BFFAdapter> bffAdapterProvider, Provider<PelnenixAPIClient> apiClientProvider,
      Provider<UserService> userServiceProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<ConfigData> configurationProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<ExternalNavigationHelper> externalNavigationHelperProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<RateAppService> rateAppServiceProvider) {
    return new FeaturesModule_ProvidesPrepFeatureAPIFactory(module, contextProvider, applicationProvider, analyticsServiceProvider, bffAdapterProvider, apiClientProvider, userServiceProvider, authStateNotifierProvider, configurationProvider, rioClientCommonFactoryProvider, pageTrackAnalyticsProvider, pelnenixFoundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, externalNavigationHelperProvider, appNavigatorProvider, rateAppServiceProvider);
  }

  /**
   * Lets code that already holds resolved values skip the providers entirely. A null instance
   * throws NullPointerException at the module call, and a null module result makes checkNotNull
   * throw NullPointerException rather than return null.
   */
  public static PrepFeatureAPI providesPrepFeatureAPI(FeaturesModule instance, Context context,
      Application application, AnalyticsService analyticsService, BFFAdapter bffAdapter,
      PelnenixAPIClient apiClient, UserService userService,
      AuthStateNotifier authStateNotifier, ConfigData configuration,
      RioClientCommonFactory rioClientCommonFactory,
      PageTrackAnalytics pageTrackAnalytics,
      FoundationConfiguration pelnenixFoundationConfiguration, AppBuildConfig appBuildConfig,
      EventBus eventBus, ExternalNavigationHelper externalNavigationHelper,
      AppNavigator appNavigator, RateAppService rateAppService) {
    // Whatever the module returns goes through Preconditions.checkNotNull before it is handed
    // out, for both get() and direct callers.
    return Preconditions.checkNotNull(instance.providesPrepFeatureAPI(context, application, analyticsService, bffAdapter, apiClient, userService, authStateNotifier, configuration, rioClientCommonFactory, pageTrackAnalytics, pelnenixFoundationConfiguration, appBuildConfig, eventBus, externalNavigationHelper, appNavigator, rateAppService));
  }
}
