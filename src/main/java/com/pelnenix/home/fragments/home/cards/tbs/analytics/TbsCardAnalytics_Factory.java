/*
 * Builds TbsCardAnalytics objects for Dagger. get resolves the held AnalyticsService provider and
 * passes the result to newInstance, which calls the constructor, so each get call makes a new
 * TbsCardAnalytics.
 */
package com.pelnenix.home.fragments.home.cards.tbs.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

public final class TbsCardAnalytics_Factory implements Provider<TbsCardAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public TbsCardAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TbsCardAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TbsCardAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new TbsCardAnalytics_Factory(analyticsProvider);
  }

  public static TbsCardAnalytics newInstance(AnalyticsService analytics) {
    return new TbsCardAnalytics(analytics);
  }
}
