/*
 * Builds CameraFirstFeatureConfiguration objects for dependency injection from seven providers.
 * The constructor and create only store the providers. Each get() call resolves all seven in a
 * fixed order and passes the results through newInstance to the CameraFirstFeatureConfiguration
 * constructor, so every call yields a new object. create and the constructor are interchangeable
 * ways to build the factory itself.
 */
package com.pelnenix.home.abtesting;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.featureconfiguration.FeatureConfiguration;

import access.state.AccessDataSource;

import app.config3.AppConfig;

import javax.inject.Provider;

import chat.config2.ChatExperimentFeatureConfiguration;

public final class CameraFirstFeatureConfiguration_Factory implements Provider<CameraFirstFeatureConfiguration> {
  private final Provider<FeatureConfiguration> featureConfigurationProvider;

  /**
   * Both SharedPreferences providers have the same type, so only argument position tells
   * backdoorPreferences (second) from sharedPreferences (fifth). Swapping them in any call here
   * still compiles and gives each preference store the other's role.
   */
  private final Provider<SharedPreferences> backdoorPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatExperimentFeatureConfiguration> chatFeatureConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccessDataSource> subscriptionManagerProvider;

  private final Provider<AppConfig> appBuildConfigProvider;

  public CameraFirstFeatureConfiguration_Factory(
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedPreferences> backdoorPreferencesProvider, Provider<Context> contextProvider,
      Provider<ChatExperimentFeatureConfiguration> chatFeatureConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.backdoorPreferencesProvider = backdoorPreferencesProvider;
    this.contextProvider = contextProvider;
    this.chatFeatureConfigurationProvider = chatFeatureConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  /**
   * Static form of the constructor. The seven providers must come in the same order, with the two
   * SharedPreferences providers at positions two and five.
   */
  public static CameraFirstFeatureConfiguration_Factory create(
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedPreferences> backdoorPreferencesProvider, Provider<Context> contextProvider,
      Provider<ChatExperimentFeatureConfiguration> chatFeatureConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccessDataSource> subscriptionManagerProvider,
      Provider<AppConfig> appBuildConfigProvider) {
    return new CameraFirstFeatureConfiguration_Factory(featureConfigurationProvider, backdoorPreferencesProvider, contextProvider, chatFeatureConfigurationProvider, sharedPreferencesProvider, subscriptionManagerProvider, appBuildConfigProvider);
  }

  /**
   * Builds the configuration from values already in hand, without touching any provider, so a
   * caller can supply its own instances. The argument order mirrors the
   * CameraFirstFeatureConfiguration constructor.
   */
  public static CameraFirstFeatureConfiguration newInstance(
      FeatureConfiguration featureConfiguration, SharedPreferences backdoorPreferences,
      Context context, ChatExperimentFeatureConfiguration chatFeatureConfiguration,
      SharedPreferences sharedPreferences, AccessDataSource subscriptionManager,
      AppConfig appBuildConfig) {
    return new CameraFirstFeatureConfiguration(featureConfiguration, backdoorPreferences, context, chatFeatureConfiguration, sharedPreferences, subscriptionManager, appBuildConfig);
  }

  @Override
  public CameraFirstFeatureConfiguration get() {
    // Calls get() on each provider from left to right, so the FeatureConfiguration is obtained
    // before the AppConfig. A provider that throws stops the rest from being resolved, and no
    // configuration is built.
    return newInstance(featureConfigurationProvider.get(), backdoorPreferencesProvider.get(), contextProvider.get(), chatFeatureConfigurationProvider.get(), sharedPreferencesProvider.get(), subscriptionManagerProvider.get(), appBuildConfigProvider.get());
  }
}
