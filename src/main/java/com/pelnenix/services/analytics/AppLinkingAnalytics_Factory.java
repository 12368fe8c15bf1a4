package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.c_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AppLinkingAnalytics; this factory keeps no instance, so the class's
 * singleton scope is not enforced here.
 */
public final class AppLinkingAnalytics_Factory implements Factory<AppLinkingAnalytics> {
  private final Provider<c_2> analyticsProvider;

  public AppLinkingAnalytics_Factory(Provider<c_2> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppLinkingAnalytics get() {
    return new AppLinkingAnalytics(analyticsProvider.get());
  }

  public static AppLinkingAnalytics_Factory create(Provider<c_2> analyticsProvider) {
    return new AppLinkingAnalytics_Factory(analyticsProvider);
  }
}
