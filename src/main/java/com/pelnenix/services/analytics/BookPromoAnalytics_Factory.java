/*
 * Creates BookPromoAnalytics for the injector. get asks the provider for the service on every call
 * and builds a new object each time, while create only wraps the provider and
 * newBookPromoAnalytics builds from a service the caller already has.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPromoAnalytics_Factory implements Factory<BookPromoAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public BookPromoAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookPromoAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static BookPromoAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    return new BookPromoAnalytics(analyticsProvider.get());
  }

  public static BookPromoAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new BookPromoAnalytics_Factory(analyticsProvider);
  }

  public static BookPromoAnalytics newBookPromoAnalytics(AnalyticsService analytics) {
    return new BookPromoAnalytics(analytics);
  }
}
