/*
 * Builds RecommendedToolsVMFactoryInject objects from a UserService, an AuthAnalytics and a
 * PrepFeatureApi source. get() resolves the first two right away but hands the third over as its
 * Provider, so that lookup is left to the built object. create only stores the three providers.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools;

import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import tracking.AuthAnalytics;

import prepfeature.PrepFeatureApi;

public final class RecommendedToolsVMFactoryInject_Factory implements Provider<RecommendedToolsVMFactoryInject> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<PrepFeatureApi> prepFeatureAPIProvider;

  public RecommendedToolsVMFactoryInject_Factory(Provider<UserService> userServiceProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<PrepFeatureApi> prepFeatureAPIProvider) {
    this.userServiceProvider = userServiceProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.prepFeatureAPIProvider = prepFeatureAPIProvider;
  }

  @Override
  public RecommendedToolsVMFactoryInject get() {
    // prepFeatureAPIProvider is passed itself rather than its get() result, so no PrepFeatureApi
    // is obtained while this object is built.
    return newInstance(userServiceProvider.get(), authAnalyticsProvider.get(), prepFeatureAPIProvider);
  }

  public static RecommendedToolsVMFactoryInject_Factory create(
      Provider<UserService> userServiceProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<PrepFeatureApi> prepFeatureAPIProvider) {
    return new RecommendedToolsVMFactoryInject_Factory(userServiceProvider, authAnalyticsProvider, prepFeatureAPIProvider);
  }

  /**
   * The third parameter is a Provider to match the constructor, so callers must supply a source
   * rather than a value.
   */
  public static RecommendedToolsVMFactoryInject newInstance(UserService userService,
      AuthAnalytics authAnalytics, Provider<PrepFeatureApi> prepFeatureAPIProvider) {
    return new RecommendedToolsVMFactoryInject(userService, authAnalytics, prepFeatureAPIProvider);
  }
}
