/*
 * Dagger factory for PostQuestionAnalytics that holds one provider for each of its two constructor
 * dependencies. get() delegates to provideInstance, which resolves both providers and constructs a
 * new instance on every call. create wraps the providers in a factory, and
 * newPostQuestionAnalytics builds an instance from values that are already resolved.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostQuestionAnalytics_Factory implements Factory<PostQuestionAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public PostQuestionAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider, Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public PostQuestionAnalytics get() {
    return provideInstance(analyticsServiceProvider, analyticsDataManagerProvider);
  }

  public static PostQuestionAnalytics provideInstance(Provider<AnalyticsService> analyticsServiceProvider, Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    // The service provider is resolved before the data manager provider, matching the
    // constructor's argument order.
    return new PostQuestionAnalytics(analyticsServiceProvider.get(), analyticsDataManagerProvider.get());
  }

  public static PostQuestionAnalytics_Factory create(Provider<AnalyticsService> analyticsServiceProvider, Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new PostQuestionAnalytics_Factory(analyticsServiceProvider, analyticsDataManagerProvider);
  }

  /**
   * Skips the providers entirely; the caller must supply both dependencies.
   */
  public static PostQuestionAnalytics newPostQuestionAnalytics(AnalyticsService analyticsService, AnalyticsDataManager analyticsDataManager) {
    return new PostQuestionAnalytics(analyticsService, analyticsDataManager);
  }
}
