/*
 * Builds AskFlowAnalytics instances for dependency injection: get() pulls the analytics value from
 * its provider, constructs the object, then runs the members injector on it before returning. A
 * new instance is made on each get() call; this class itself caches nothing.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskFlowAnalytics_Factory implements Factory<AskFlowAnalytics> {
  private final MembersInjector<AskFlowAnalytics> membersInjector;

  private final Provider<AnalyticsService> analyticsProvider;

  public AskFlowAnalytics_Factory(
      MembersInjector<AskFlowAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails with a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AskFlowAnalytics get() {
    AskFlowAnalytics instance = new AskFlowAnalytics(analyticsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AskFlowAnalytics> create(
      MembersInjector<AskFlowAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider) {
    return new AskFlowAnalytics_Factory(membersInjector, analyticsProvider);
  }
}
