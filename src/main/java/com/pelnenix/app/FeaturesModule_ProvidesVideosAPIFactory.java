/*
 * Supplies a VideosApi by resolving ten providers and forwarding their values to
 * FeaturesModule.providesVideosAPI. The providers cover context, the Apollo client, analytics, the
 * Rio client factory, config data, the subscription manager, the paywall strings factory, the IAP
 * result notifier, the user service and the foundation configuration. create builds the factory;
 * get() resolves every provider again on each call and routes the values through the static
 * providesVideosAPI. Nothing is cached, and the final fields set by the constructor are the
 * factory's only state.
 */
package com.pelnenix.app;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.pelnenix.config.ConfigData;
import com.pelnenix.iap.IAPPaywallStringsFactory;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.iap.IapResultNotifier;

import videos.VideosApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import rio.RioClientCommonFactory;

import subscriptions.SubscriptionManager;

public final class FeaturesModule_ProvidesVideosAPIFactory implements Provider<VideosApi> {
  /**
   * Module whose providesVideosAPI performs the actual construction.
   */
  private final FeaturesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Its value reaches the module through the parameter named iapPaywallStrings in the static
   * method.
   */
  private final Provider<IAPPaywallStringsFactory> iapPaywallStringsFactoryProvider;

  private final Provider<IapResultNotifier> iapResultNotifierProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  /**
   * Only stores references; no provider is resolved until get(). The parameter order matches
   * create, get() and the static method, and the four must change together.
   */
  public FeaturesModule_ProvidesVideosAPIFactory(FeaturesModule module,
      Provider<Context> contextProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<ConfigData> configDataProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<IAPPaywallStringsFactory> iapPaywallStringsFactoryProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    this.configDataProvider = configDataProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.iapPaywallStringsFactoryProvider = iapPaywallStringsFactoryProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
  }

  @Override
  public VideosApi get() {
    // Arguments are evaluated left to right, so this is the order providers are asked. An
    // exception from any provider stops the call before the module runs, and the providers after
    // it are never resolved.
    return providesVideosAPI(module, contextProvider.get(), apolloClientProvider.get(), analyticsServiceProvider.get(), rioClientCommonFactoryProvider.get(), configDataProvider.get(), subscriptionManagerProvider.get(), iapPaywallStringsFactoryProvider.get(), iapResultNotifierProvider.get(), userServiceProvider.get(), foundationConfigurationProvider.get());
  }

  public static FeaturesModule_ProvidesVideosAPIFactory create(FeaturesModule module,
      Provider<Context> contextProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider,
      Provider<ConfigData> configDataProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<IAPPaywallStringsFactory> iapPaywallStringsFactoryProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider) {
    // Does the same as the constructor, giving callers one static entry point.
    return new FeaturesModule_ProvidesVideosAPIFactory(module, contextProvider, apolloClientProvider, analyticsServiceProvider, rioClientCommonFactoryProvider, configDataProvider, subscriptionManagerProvider, iapPaywallStringsFactoryProvider, iapResultNotifierProvider, userServiceProvider, foundationConfigurationProvider);
  }

  /**
   * Single route to the module method for both get() and direct callers. The return value is
   * passed through Preconditions.checkNotNull before it is returned.
   */
  public static VideosApi providesVideosAPI(FeaturesModule instance, Context context,
      ApolloClient apolloClient, AnalyticsService analyticsService,
      RioClientCommonFactory rioClientCommonFactory, ConfigData configData,
      SubscriptionManager subscriptionManager, IAPPaywallStringsFactory iapPaywallStrings,
      IapResultNotifier iapResultNotifier, UserService userService,
      FoundationConfiguration foundationConfiguration) {
    // A null instance throws NullPointerException at the module call. A null module result makes
    // checkNotNull throw NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.providesVideosAPI(context, apolloClient, analyticsService, rioClientCommonFactory, configData, subscriptionManager, iapPaywallStrings, iapResultNotifier, userService, foundationConfiguration));
  }
}
