/*
 * Builds SignedOutAnalytics for dependency injection: get() takes the service from its provider,
 * constructs the object, and runs the members injector on it before handing it out, so injected
 * fields are set before any caller sees it. A new instance is made on every get() call.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignedOutAnalytics_Factory implements Factory<SignedOutAnalytics> {
  private final MembersInjector<SignedOutAnalytics> membersInjector;

  private final Provider<AnalyticsService> analyticsProvider;

  public SignedOutAnalytics_Factory(
      MembersInjector<SignedOutAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignedOutAnalytics get() {
    SignedOutAnalytics instance = new SignedOutAnalytics(analyticsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignedOutAnalytics> create(
      MembersInjector<SignedOutAnalytics> membersInjector,
      Provider<AnalyticsService> analyticsProvider) {
    return new SignedOutAnalytics_Factory(membersInjector, analyticsProvider);
  }
}
