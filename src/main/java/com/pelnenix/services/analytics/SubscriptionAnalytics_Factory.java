/*
 * Builds SubscriptionAnalytics for dependency injection: get() takes the service from its
 * provider, constructs the object, then runs the members injector on it before returning. Each
 * get() makes a fresh instance; the static create() is only a shorthand for the constructor.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionAnalytics_Factory implements Factory<SubscriptionAnalytics> {
  private final MembersInjector<SubscriptionAnalytics> membersInjector;

  private final Provider<AnalyticsService> analyticsProvider;

  public SubscriptionAnalytics_Factory(
      MembersInjector<SubscriptionAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider) {
    // These null checks take effect only with assertions enabled; otherwise a null argument
    // surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionAnalytics get() {
    SubscriptionAnalytics instance = new SubscriptionAnalytics(analyticsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubscriptionAnalytics> create(
      MembersInjector<SubscriptionAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider) {
    return new SubscriptionAnalytics_Factory(membersInjector, analyticsProvider);
  }
}
