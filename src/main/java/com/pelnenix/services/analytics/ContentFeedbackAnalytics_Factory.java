/*
 * Builds ContentFeedbackAnalytics instances from a provider of the analytics service. get()
 * delegates to provideInstance, which asks the provider for a service and calls the constructor
 * each time, so every call yields a new object. create wraps a provider in a factory, and
 * newContentFeedbackAnalytics builds directly from a service instance already at hand.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFeedbackAnalytics_Factory implements Factory<ContentFeedbackAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public ContentFeedbackAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContentFeedbackAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static ContentFeedbackAnalytics provideInstance(
      Provider<AnalyticsService> analyticsProvider) {
    return new ContentFeedbackAnalytics(analyticsProvider.get());
  }

  public static ContentFeedbackAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider) {
    return new ContentFeedbackAnalytics_Factory(analyticsProvider);
  }

  public static ContentFeedbackAnalytics newContentFeedbackAnalytics(
      AnalyticsService analytics) {
    return new ContentFeedbackAnalytics(analytics);
  }
}
