/*
 * Supplies QnaApiAnalytics objects for javax.inject: the factory keeps a provider of
 * AnalyticsTracker, and each get() asks it for a tracker and builds a new QnaApiAnalytics through
 * newInstance.
 */
package com.pelnenix.qna.network.alvarex.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import javax.inject.Provider;

public final class QnaApiAnalytics_Factory implements Provider<QnaApiAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public QnaApiAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static QnaApiAnalytics_Factory create(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new QnaApiAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds directly from a tracker the caller already holds, bypassing any provider.
   */
  public static QnaApiAnalytics newInstance(AnalyticsTracker analytics) {
    return new QnaApiAnalytics(analytics);
  }

  @Override
  public QnaApiAnalytics get() {
    return newInstance(analyticsProvider.get());
  }
}
