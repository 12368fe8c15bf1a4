/*
 * Adapts StudyModule's IAP analytics listener provider to javax.inject.Provider. An instance keeps
 * the module plus providers for SubscriptionAnalytics and SpinOffUser, and get() resolves both
 * before asking the module.
 */
package com.pelnenix.inject;

import com.pelnenix.sdk.analytics.SubscriptionAnalytics;
import com.pelnenix.sdk.iap.IAPAnalyticsListener;

import javax.inject.Provider;

import spinoff.SpinOffUser;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideIAPAnalyticsListenerFactory implements Provider<IAPAnalyticsListener> {
  private final StudyModule module;
  private final Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;
  private final Provider<SpinOffUser> spinOffUserProvider;

  /**
   * The providers are stored, not called, so the dependencies are resolved only at get().
   */
  public StudyModule_ProvideIAPAnalyticsListenerFactory(StudyModule module, Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider, Provider<SpinOffUser> spinOffUserProvider) {
    this.module = module;
    this.subscriptionAnalyticsProvider = subscriptionAnalyticsProvider;
    this.spinOffUserProvider = spinOffUserProvider;
  }

  public static StudyModule_ProvideIAPAnalyticsListenerFactory create(StudyModule module, Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider, Provider<SpinOffUser> spinOffUserProvider) {
    return new StudyModule_ProvideIAPAnalyticsListenerFactory(module, subscriptionAnalyticsProvider, spinOffUserProvider);
  }

  /**
   * This static form takes dependencies that are already resolved, so it can be called without
   * building this factory. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static IAPAnalyticsListener provideIAPAnalyticsListener(StudyModule module, SubscriptionAnalytics subscriptionAnalytics, SpinOffUser spinOffUser) {

    return Preconditions.checkNotNullFromProvides(module.provideIAPAnalyticsListener(subscriptionAnalytics, spinOffUser));
  }

  @Override
  public IAPAnalyticsListener get() {
    // subscriptionAnalyticsProvider is resolved before spinOffUserProvider, matching the module
    // method's parameter order.
    return provideIAPAnalyticsListener(module, subscriptionAnalyticsProvider.get(), spinOffUserProvider.get());
  }
}
