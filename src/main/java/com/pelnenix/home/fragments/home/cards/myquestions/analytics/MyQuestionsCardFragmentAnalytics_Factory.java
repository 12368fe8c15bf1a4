/*
 * Builds a MyQuestionsCardFragmentAnalytics from an AnalyticsService and a RioClientCommonFactory,
 * each taken from its own Provider. The constructor and create only store the two providers, so
 * nothing is resolved until get() runs. get() then pulls both dependencies and hands them to
 * newInstance, so each call yields a new analytics object.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

public final class MyQuestionsCardFragmentAnalytics_Factory implements Provider<MyQuestionsCardFragmentAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;

  public MyQuestionsCardFragmentAnalytics_Factory(Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
  }

  @Override
  public MyQuestionsCardFragmentAnalytics get() {
    // Both values are fetched on every call, analytics first and then the client common factory,
    // matching the constructor's argument order.
    return newInstance(analyticsProvider.get(), clientCommonFactoryProvider.get());
  }

  public static MyQuestionsCardFragmentAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {
    return new MyQuestionsCardFragmentAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider);
  }

  public static MyQuestionsCardFragmentAnalytics newInstance(AnalyticsService analytics,
      RioClientCommonFactory clientCommonFactory) {
    return new MyQuestionsCardFragmentAnalytics(analytics, clientCommonFactory);
  }
}
