/*
 * Builds FreeTrialAnalytics for dependency injection from two providers: get() takes one value
 * from each, passes them to the constructor in that order, then runs the members injector on the
 * new object. Each get() call makes a fresh instance and calls each provider again; nothing is
 * cached here.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.inapppurchase.freetrialservice.FreeTrialService;
import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeTrialAnalytics_Factory implements Factory<FreeTrialAnalytics> {
  private final MembersInjector<FreeTrialAnalytics> membersInjector;

  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<FreeTrialService> freeTrialServiceProvider;

  public FreeTrialAnalytics_Factory(
      MembersInjector<FreeTrialAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider,
      Provider<FreeTrialService> freeTrialServiceProvider) {
    // These asserts check for null only when assertions are enabled at run time; without them a
    // null argument is stored and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert freeTrialServiceProvider != null;
    this.freeTrialServiceProvider = freeTrialServiceProvider;
  }

  @Override
  public FreeTrialAnalytics get() {
    FreeTrialAnalytics instance =
        new FreeTrialAnalytics(analyticsProvider.get(), freeTrialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FreeTrialAnalytics> create(
      MembersInjector<FreeTrialAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider,
      Provider<FreeTrialService> freeTrialServiceProvider) {
    return new FreeTrialAnalytics_Factory(
        membersInjector, analyticsProvider, freeTrialServiceProvider);
  }
}
