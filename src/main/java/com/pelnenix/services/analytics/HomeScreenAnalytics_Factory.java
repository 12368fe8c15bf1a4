/*
 * Builds HomeScreenAnalytics from two providers, one for the analytics service and one for the
 * user service. get() delegates to provideInstance, which calls both providers in that order and
 * constructs a new object on every call, so no instance is kept between calls. create wraps the
 * two providers in a factory, and newHomeScreenAnalytics constructs directly from ready instances.
 * The argument order matches the constructor: analytics first, then user service.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.auth.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenAnalytics_Factory implements Factory<HomeScreenAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<UserService> userServiceProvider;

  public HomeScreenAnalytics_Factory(
      Provider<AnalyticsService> analyticsProvider, Provider<UserService> userServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public HomeScreenAnalytics get() {
    return provideInstance(analyticsProvider, userServiceProvider);
  }

  public static HomeScreenAnalytics provideInstance(
      Provider<AnalyticsService> analyticsProvider, Provider<UserService> userServiceProvider) {
    return new HomeScreenAnalytics(analyticsProvider.get(), userServiceProvider.get());
  }

  public static HomeScreenAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider, Provider<UserService> userServiceProvider) {
    return new HomeScreenAnalytics_Factory(analyticsProvider, userServiceProvider);
  }

  public static HomeScreenAnalytics newHomeScreenAnalytics(
      AnalyticsService analytics, UserService userService) {
    return new HomeScreenAnalytics(analytics, userService);
  }
}
