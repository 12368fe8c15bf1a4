/*
 * Supplies a RecsWidgetApi by resolving six providers on each get(): context, config data, Apollo
 * client, navigator, analytics and the Rio client factory. It passes their values through the
 * static providesRecsWidgetAPI to the module method of the same name. The factory keeps only the
 * final references set in its constructor and caches no result, so every get() builds through the
 * module again.
 */
package com.pelnenix.app;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

import appnavigation.AppNavigator;

import dagger.internal.Preconditions;

import recs.RecsWidgetApi;

import rio.RioClientCommonFactory;

public final class FeaturesModule_ProvidesRecsWidgetAPIFactory implements Provider<RecsWidgetApi> {
  /**
   * Module whose providesRecsWidgetAPI builds the widget API from the forwarded values.
   */
  private final FeaturesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  /**
   * Only stores references; nothing is resolved until get(). Parameter order mirrors create and
   * get() and must stay aligned with them.
   */
  public FeaturesModule_ProvidesRecsWidgetAPIFactory(FeaturesModule module,
      Provider<Context> contextProvider, Provider<ConfigData> configDataProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configDataProvider = configDataProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
  }

  @Override
  public RecsWidgetApi get() {
    // Providers are resolved left to right; if one throws, the later ones are not asked and
    // nothing is built.
    return providesRecsWidgetAPI(module, contextProvider.get(), configDataProvider.get(), apolloClientProvider.get(), appNavigatorProvider.get(), analyticsServiceProvider.get(), rioClientCommonFactoryProvider.get());
  }

  public static FeaturesModule_ProvidesRecsWidgetAPIFactory create(FeaturesModule module,
      Provider<Context> contextProvider, Provider<ConfigData> configDataProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    return new FeaturesModule_ProvidesRecsWidgetAPIFactory(module, contextProvider, configDataProvider, apolloClientProvider, appNavigatorProvider, analyticsServiceProvider, rioClientCommonFactoryProvider);
  }

  /**
   * Shared by get() and by callers holding resolved values. The module's result always passes
   * through Preconditions.checkNotNull here.
   */
  public static RecsWidgetApi providesRecsWidgetAPI(FeaturesModule instance, Context context,
      ConfigData configData, ApolloClient apolloClient,
      AppNavigator appNavigator, AnalyticsService analyticsService,
      RioClientCommonFactory rioClientCommonFactory) {
    // A null module result makes checkNotNull throw NullPointerException, so consumers never
    // receive a null RecsWidgetApi.
    return Preconditions.checkNotNull(instance.providesRecsWidgetAPI(context, configData, apolloClient, appNavigator, analyticsService, rioClientCommonFactory));
  }
}
