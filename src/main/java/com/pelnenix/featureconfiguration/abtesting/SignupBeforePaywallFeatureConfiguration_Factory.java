/*
 * Dagger provider for SignupBeforePaywallFeatureConfiguration, built from seven dependencies: a
 * FeatureConfiguration, a FeatureConfig, two SharedPreferences (backdoor and regular), a Context,
 * a UserService and an AppConfig. get resolves all seven providers and hands the results to
 * newInstance, which calls the constructor directly. create only wraps the providers. Nothing is
 * cached here, so each get builds a new configuration object.
 */
package com.pelnenix.featureconfiguration.abtesting;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.models.FeatureConfig;

import javax.inject.Provider;

import app.config3.AppConfig;

public final class SignupBeforePaywallFeatureConfiguration_Factory implements Provider {
  private final Provider<FeatureConfiguration> featureConfigurationProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * This field has the same type as sharedPreferencesProvider, so the compiler cannot catch the
   * two being swapped in the constructor, create or newInstance argument lists.
   */
  private final Provider<SharedPreferences> backdoorPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppConfig> appBuildConfigProvider;

  public SignupBeforePaywallFeatureConfiguration_Factory(
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SharedPreferences> backdoorPreferencesProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.backdoorPreferencesProvider = backdoorPreferencesProvider;
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public SignupBeforePaywallFeatureConfiguration get() {
    // Providers are resolved in parameter order. If one fails, for example contextProvider, the
    // last three are never asked and no object is built.
    return newInstance(featureConfigurationProvider.get(), featureConfigProvider.get(), backdoorPreferencesProvider.get(), contextProvider.get(), userServiceProvider.get(), sharedPreferencesProvider.get(), appBuildConfigProvider.get());
  }

  public static SignupBeforePaywallFeatureConfiguration_Factory create(
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<SharedPreferences> backdoorPreferencesProvider, Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    return new SignupBeforePaywallFeatureConfiguration_Factory(featureConfigurationProvider, featureConfigProvider, backdoorPreferencesProvider, contextProvider, userServiceProvider, sharedPreferencesProvider, appBuildConfigProvider);
  }

  /**
   * Passes its arguments to the constructor in the order received, with backdoorPreferences third
   * and sharedPreferences sixth.
   */
  public static SignupBeforePaywallFeatureConfiguration newInstance(
      FeatureConfiguration featureConfiguration, FeatureConfig featureConfig,
      SharedPreferences backdoorPreferences, Context context, UserService userService,
      SharedPreferences sharedPreferences, AppConfig appBuildConfig) {
    return new SignupBeforePaywallFeatureConfiguration(featureConfiguration, featureConfig, backdoorPreferences, context, userService, sharedPreferences, appBuildConfig);
  }
}
