/*
 * Dagger-style provider for SocialProofBannerConfiguration. Each get call asks both injected
 * providers for a value and hands them to newInstance, so every call builds a new configuration.
 */
package com.pelnenix.home.fragments.home.config;

import com.pelnenix.featureconfiguration.FeatureConfiguration;

import javax.inject.Provider;

import app.config3.AppConfig;

public final class SocialProofBannerConfiguration_Factory implements Provider {
  private final Provider<FeatureConfiguration> featureConfigurationProvider;

  private final Provider<AppConfig> appBuildConfigProvider;

  public SocialProofBannerConfiguration_Factory(Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public SocialProofBannerConfiguration get() {
    // The feature configuration is fetched before the app config, and both come fresh from their
    // providers on each call.
    return newInstance(featureConfigurationProvider.get(), appBuildConfigProvider.get());
  }

  public static SocialProofBannerConfiguration_Factory create(
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    return new SocialProofBannerConfiguration_Factory(featureConfigurationProvider, appBuildConfigProvider);
  }

  /**
   * Static, so a configuration can be built straight from the two values without a factory.
   */
  public static SocialProofBannerConfiguration newInstance(FeatureConfiguration featureConfiguration,
      AppConfig appBuildConfig) {
    return new SocialProofBannerConfiguration(featureConfiguration, appBuildConfig);
  }
}
