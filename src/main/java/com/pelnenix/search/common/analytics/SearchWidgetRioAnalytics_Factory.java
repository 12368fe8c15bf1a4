/*
 * Builds SearchWidgetRioAnalytics for dependency injection from an AnalyticsService provider and a
 * RioClientCommonFactory provider. get reads both providers on each call and passes their values
 * to newInstance, which calls the constructor, so every get creates a new analytics object. The
 * static create and newInstance build the factory or the object directly.
 */
package com.pelnenix.search.common.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

/**
 * A creator of {@link SearchWidgetRioAnalytics} instances. It injects the following dependencies:
 * <ul>
 *   <li>{@link AnalyticsService}</li>
 *   <li>{@link RioClientCommonFactory}</li>
 * </ul>
 */
public final class SearchWidgetRioAnalytics_Factory implements Provider<SearchWidgetRioAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RioClientCommonFactory> paramsFactoryProvider;

  public SearchWidgetRioAnalytics_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> paramsFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.paramsFactoryProvider = paramsFactoryProvider;
  }

  @Override
  public SearchWidgetRioAnalytics get() {
    // Both providers are read on every call, so whether the two dependencies are shared or fresh
    // is decided by the providers passed in, not by this factory.
    return newInstance(analyticsServiceProvider.get(), paramsFactoryProvider.get());
  }

  public static SearchWidgetRioAnalytics_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioClientCommonFactory> paramsFactoryProvider) {
    return new SearchWidgetRioAnalytics_Factory(analyticsServiceProvider, paramsFactoryProvider);
  }

  public static SearchWidgetRioAnalytics newInstance(AnalyticsService analyticsService,
      RioClientCommonFactory paramsFactory) {
    return new SearchWidgetRioAnalytics(analyticsService, paramsFactory);
  }
}
