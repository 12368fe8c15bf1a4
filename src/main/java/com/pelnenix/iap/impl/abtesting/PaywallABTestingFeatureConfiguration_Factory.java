/*
 * Builds PaywallABTestingFeatureConfiguration objects for dependency injection from five
 * providers: feature configuration, a SharedPreferences called backdoorPreferences, an Android
 * Context, the IAP feature config and the app config. The constructor or create() only stores the
 * providers, and nothing is resolved until get(), which pulls one value from each and hands them
 * to newInstance. newInstance can also be called directly with ready values, which skips the
 * providers.
 */
package com.pelnenix.iap.impl.abtesting;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.iap.api.paywall.IapFeatureConfig;

import app.config3.AppConfig;

import javax.inject.Provider;

public final class PaywallABTestingFeatureConfiguration_Factory implements Provider<PaywallABTestingFeatureConfiguration> {
  private final Provider<FeatureConfiguration> featureConfigurationProvider;

  private final Provider<SharedPreferences> backdoorPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IapFeatureConfig> iapFeatureConfigProvider;

  private final Provider<AppConfig> appBuildConfigProvider;

  /**
   * Stores providers only; none is called here, so building the factory never triggers creation of
   * its dependencies.
   */
  public PaywallABTestingFeatureConfiguration_Factory(
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedPreferences> backdoorPreferencesProvider, Provider<Context> contextProvider,
      Provider<IapFeatureConfig> iapFeatureConfigProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.backdoorPreferencesProvider = backdoorPreferencesProvider;
    this.contextProvider = contextProvider;
    this.iapFeatureConfigProvider = iapFeatureConfigProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public PaywallABTestingFeatureConfiguration get() {
    // Each call asks all five providers again, in constructor parameter order; the five parameter
    // types all differ, so a misordered argument list would not compile.
    return newInstance(featureConfigurationProvider.get(), backdoorPreferencesProvider.get(), contextProvider.get(), iapFeatureConfigProvider.get(), appBuildConfigProvider.get());
  }

  public static PaywallABTestingFeatureConfiguration_Factory create(
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedPreferences> backdoorPreferencesProvider, Provider<Context> contextProvider,
      Provider<IapFeatureConfig> iapFeatureConfigProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    return new PaywallABTestingFeatureConfiguration_Factory(featureConfigurationProvider, backdoorPreferencesProvider, contextProvider, iapFeatureConfigProvider, appBuildConfigProvider);
  }

  /**
   * Plain constructor call with no checks, so any null passed here reaches the
   * PaywallABTestingFeatureConfiguration constructor unchanged.
   */
  public static PaywallABTestingFeatureConfiguration newInstance(
      FeatureConfiguration featureConfiguration, SharedPreferences backdoorPreferences,
      Context context, IapFeatureConfig iapFeatureConfig, AppConfig appBuildConfig) {
    return new PaywallABTestingFeatureConfiguration(featureConfiguration, backdoorPreferences, context, iapFeatureConfig, appBuildConfig);
  }
}
