/*
 * Assigns the three dependencies of a RecommendedToolsFragment: config data, a view-model factory
 * holder and an analytics handler. injectMembers pulls each value from its provider and routes it
 * through a static helper that writes one field, and create packages the providers as a
 * MembersInjector. The helpers can also be used on their own with values already resolved.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools;

import com.pelnenix.data.ConfigData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedToolsFragment_MembersInjector implements MembersInjector<RecommendedToolsFragment> {
  private final Provider<ConfigData> configDataProvider;

  private final Provider<RecommendedToolsVMFactoryInject> viewModelFactoryInjectProvider;

  private final Provider<RecommendedToolsAnalyticsHandler> analyticsHandlerProvider;

  public RecommendedToolsFragment_MembersInjector(Provider<ConfigData> configDataProvider,
      Provider<RecommendedToolsVMFactoryInject> viewModelFactoryInjectProvider,
      Provider<RecommendedToolsAnalyticsHandler> analyticsHandlerProvider) {
    this.configDataProvider = configDataProvider;
    this.viewModelFactoryInjectProvider = viewModelFactoryInjectProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  public static MembersInjector<RecommendedToolsFragment> create(
      Provider<ConfigData> configDataProvider,
      Provider<RecommendedToolsVMFactoryInject> viewModelFactoryInjectProvider,
      Provider<RecommendedToolsAnalyticsHandler> analyticsHandlerProvider) {
    return new RecommendedToolsFragment_MembersInjector(configDataProvider, viewModelFactoryInjectProvider, analyticsHandlerProvider);
  }

  @Override
  public void injectMembers(RecommendedToolsFragment instance) {
    // Providers are queried on every call in this order, so a repeated injection replaces each
    // field with a fresh provider result.
    injectConfigData(instance, configDataProvider.get());
    injectViewModelFactoryInject(instance, viewModelFactoryInjectProvider.get());
    injectAnalyticsHandler(instance, analyticsHandlerProvider.get());
  }

  /**
   * A direct field write: configData, viewModelFactoryInject and analyticsHandler on the fragment
   * cannot be private for these helpers to compile.
   */
  public static void injectConfigData(RecommendedToolsFragment instance, ConfigData configData) {
    instance.configData = configData;
  }

  public static void injectViewModelFactoryInject(RecommendedToolsFragment instance,
      RecommendedToolsVMFactoryInject viewModelFactoryInject) {
    instance.viewModelFactoryInject = viewModelFactoryInject;
  }

  public static void injectAnalyticsHandler(RecommendedToolsFragment instance,
      RecommendedToolsAnalyticsHandler analyticsHandler) {
    instance.analyticsHandler = analyticsHandler;
  }
}
