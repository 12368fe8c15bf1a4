/*
 * Supplies a RecsWidgetAPI by collecting eight dependencies from their providers and passing them,
 * with the FeaturesModule, to providesRecsWidgetAPI. Among those dependencies are an Android
 * Context, an ApolloClient, and the navigation and analytics services. The constructor and
 * create() only record the providers, so nothing is resolved when the factory is built. Every
 * get() reads each provider anew and invokes the module again, since this class keeps no instance
 * of its own. The module's result must be non-null, or Preconditions.checkNotNullFromProvides
 * throws.
 */
package com.pelnenix.di;

import android.content.Context;

import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.data.ConfigData;
import com.pelnenix.navigation.AppNavigator;
import com.pelnenix.qna.api.QnaAPI;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import qg.RecsWidgetAPI;

import t8.RioClientCommonFactory;
import t8.RioSDK;

import com.apollographql.apollo3.ApolloClient;

public final class FeaturesModule_ProvidesRecsWidgetAPIFactory implements Provider<RecsWidgetAPI> {
  /**
   * The receiver of the provides call; the factory forwards the arguments unchanged and adds no
   * logic of its own.
   */
  private final FeaturesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<QnaAPI> qnaAPIProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  private final Provider<RioSDK> rioSDKProvider;

  public FeaturesModule_ProvidesRecsWidgetAPIFactory(FeaturesModule module,
      Provider<Context> contextProvider, Provider<ConfigData> configDataProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<QnaAPI> qnaAPIProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<RioSDK> rioSDKProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configDataProvider = configDataProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.qnaAPIProvider = qnaAPIProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public RecsWidgetAPI get() {
    // Arguments are evaluated left to right, so contextProvider is read first and rioSDKProvider
    // last. If any provider throws, the later providers are not queried and the module method is
    // never called.
    return providesRecsWidgetAPI(module, contextProvider.get(), configDataProvider.get(), apolloClientProvider.get(), qnaAPIProvider.get(), appNavigatorProvider.get(), analyticsServiceProvider.get(), rioClientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static FeaturesModule_ProvidesRecsWidgetAPIFactory create(FeaturesModule module,
      Provider<Context> contextProvider, Provider<ConfigData> configDataProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<QnaAPI> qnaAPIProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<RioSDK> rioSDKProvider) {
    // A static factory used in place of the constructor; it stores the providers and resolves none
    // of them.
    return new FeaturesModule_ProvidesRecsWidgetAPIFactory(module, contextProvider, configDataProvider, apolloClientProvider, qnaAPIProvider, appNavigatorProvider, analyticsServiceProvider, rioClientCommonFactoryProvider, rioSDKProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand. The module's return value
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static RecsWidgetAPI providesRecsWidgetAPI(FeaturesModule instance, Context context,
      ConfigData configData, ApolloClient apolloClient, QnaAPI qnaAPI, AppNavigator appNavigator,
      AnalyticsService analyticsService, RioClientCommonFactory rioClientCommonFactory,
      RioSDK rioSDK) {
    // A null return from the module becomes a NullPointerException here. A provides method that
    // yields null therefore fails at injection time, not later at the place where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.providesRecsWidgetAPI(context, configData, apolloClient, qnaAPI, appNavigator, analyticsService, rioClientCommonFactory, rioSDK));
  }
}
