/*
 * Builds UnifiedSearchAnalytics objects for Dagger from two providers, one for analytics and one
 * for the user service. get() and provideInstance draw from both on every call and construct a new
 * object. create wraps the two providers, and newUnifiedSearchAnalytics takes both dependencies
 * directly.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.auth.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnifiedSearchAnalytics_Factory implements Factory<UnifiedSearchAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<UserService> userServiceProvider;

  public UnifiedSearchAnalytics_Factory(Provider<AnalyticsService> analyticsProvider,
      Provider<UserService> userServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UnifiedSearchAnalytics get() {
    return provideInstance(analyticsProvider, userServiceProvider);
  }

  public static UnifiedSearchAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider,
      Provider<UserService> userServiceProvider) {
    // Both providers are asked on each call, analytics first and user service second, and the
    // results go to the constructor in that same order, matching its parameters.
    return new UnifiedSearchAnalytics(analyticsProvider.get(), userServiceProvider.get());
  }

  public static UnifiedSearchAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider,
      Provider<UserService> userServiceProvider) {
    return new UnifiedSearchAnalytics_Factory(analyticsProvider, userServiceProvider);
  }

  public static UnifiedSearchAnalytics newUnifiedSearchAnalytics(AnalyticsService analyticsService,
      UserService userService) {
    // Builds an object straight from the given dependencies, without going through any provider.
    return new UnifiedSearchAnalytics(analyticsService, userService);
  }
}
