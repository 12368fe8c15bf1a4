/*
 * Builds FCInitHelper objects for dependency injection from fifteen providers. The constructor
 * only stores the providers, and nothing is resolved until get(). get() calls each provider once
 * and hands all fifteen values to newInstance, which calls the FCInitHelper constructor with the
 * same arguments in the same order, so every get() call yields a new FCInitHelper. create is a
 * static shortcut to the constructor, and newInstance can be called directly when the dependencies
 * are already at hand.
 */
package com.pelnenix.app;

import app.analytics.AnalyticsSession;
import app.analytics.branch.BranchAttributesData;
import app.config3.AppConfig;

import access.state.AccessDataSource;

import auth.AuthStatusSource;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration;
import com.pelnenix.featureconfiguration.analytics.OptimizelyRioEventFactory;
import com.pelnenix.featureconfiguration.models.FeatureConfig;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;

import javax.inject.Provider;

public final class FCInitHelper_Factory implements Provider<FCInitHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<FeatureConfiguration> featureConfigurationProvider;

  private final Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider;

  /**
   * Provides a Foundation, passed on as the foundationConfig argument.
   */
  private final Provider<Foundation> foundationConfigProvider;

  private final Provider<BranchAttributesData> branchAttributesDataProvider;

  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  /**
   * Provides an AppConfig; the name matches the appBuildConfig parameter of newInstance, not the
   * type.
   */
  private final Provider<AppConfig> appBuildConfigProvider;

  /**
   * Provides the DeviceIdProvider object itself, not an id, so the helper receives the provider
   * rather than a resolved value.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Provides an OptimizelyRioEventFactory; like every other field it is resolved only inside
   * get().
   */
  private final Provider<OptimizelyRioEventFactory> optimizelyRioEventFactoryProvider;

  /**
   * Provides an AnalyticsSession, passed on as the rioSDK argument.
   */
  private final Provider<AnalyticsSession> rioSDKProvider;

  /**
   * Provides an AuthStatusSource, passed on as authStateNotifier.
   */
  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Provides an AccessDataSource, passed on as subscriptionManager.
   */
  private final Provider<AccessDataSource> subscriptionManagerProvider;

  /**
   * Stores the providers without calling them; a null provider is not rejected here and only
   * fails, with a NullPointerException, once get() dereferences it.
   */
  public FCInitHelper_Factory(Provider<Context> contextProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider,
      Provider<Foundation> foundationConfigProvider,
      Provider<BranchAttributesData> branchAttributesDataProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<AppConfig> appBuildConfigProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OptimizelyRioEventFactory> optimizelyRioEventFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccessDataSource> subscriptionManagerProvider) {
    this.contextProvider = contextProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.sharedFeatureConfigurationProvider = sharedFeatureConfigurationProvider;
    this.foundationConfigProvider = foundationConfigProvider;
    this.branchAttributesDataProvider = branchAttributesDataProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.optimizelyRioEventFactoryProvider = optimizelyRioEventFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.userServiceProvider = userServiceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Resolves every provider again on each call, so whether two helpers share a dependency depends
   * on how that provider is bound.
   */
  @Override
  public FCInitHelper get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order; if
    // one throws, the later ones are not called and no helper is built.
    return newInstance(contextProvider.get(), featureConfigProvider.get(), featureConfigurationProvider.get(), sharedFeatureConfigurationProvider.get(), foundationConfigProvider.get(), branchAttributesDataProvider.get(), analyticsServiceProvider.get(), appBuildConfigProvider.get(), deviceIdProvider.get(), sharedPreferencesProvider.get(), optimizelyRioEventFactoryProvider.get(), rioSDKProvider.get(), authStateNotifierProvider.get(), userServiceProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Forwards to the constructor unchanged; the fifteen provider types are all distinct, so
   * swapping two arguments fails to compile.
   */
  public static FCInitHelper_Factory create(Provider<Context> contextProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider,
      Provider<Foundation> foundationConfigProvider,
      Provider<BranchAttributesData> branchAttributesDataProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<AppConfig> appBuildConfigProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OptimizelyRioEventFactory> optimizelyRioEventFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider,
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccessDataSource> subscriptionManagerProvider) {
    return new FCInitHelper_Factory(contextProvider, featureConfigProvider, featureConfigurationProvider, sharedFeatureConfigurationProvider, foundationConfigProvider, branchAttributesDataProvider, analyticsServiceProvider, appBuildConfigProvider, deviceIdProvider, sharedPreferencesProvider, optimizelyRioEventFactoryProvider, rioSDKProvider, authStateNotifierProvider, userServiceProvider, subscriptionManagerProvider);
  }

  /**
   * Passes its arguments to the FCInitHelper constructor in the same order; any change to that
   * constructor's parameter list must be mirrored here, in get(), in create and in the fields.
   */
  public static FCInitHelper newInstance(Context context, FeatureConfig featureConfig,
      FeatureConfiguration featureConfiguration,
      SharedFeatureConfiguration sharedFeatureConfiguration, Foundation foundationConfig,
      BranchAttributesData branchAttributesData, AnalyticsTracker analyticsService,
      AppConfig appBuildConfig, DeviceIdProvider deviceIdProvider,
      SharedPreferences sharedPreferences, OptimizelyRioEventFactory optimizelyRioEventFactory,
      AnalyticsSession rioSDK, AuthStatusSource authStateNotifier, UserService userService,
      AccessDataSource subscriptionManager) {
    return new FCInitHelper(context, featureConfig, featureConfiguration, sharedFeatureConfiguration, foundationConfig, branchAttributesData, analyticsService, appBuildConfig, deviceIdProvider, sharedPreferences, optimizelyRioEventFactory, rioSDK, authStateNotifier, userService, subscriptionManager);
  }
}
