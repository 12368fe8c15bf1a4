/*
 * Produces PageTrackAnalytics by passing an AnalyticsService to
 * SDKModule.providePageTrackAnalytics; the service is resolved from its provider on each get()
 * call. No instance is kept here, so repeated get() calls run the module method again.
 * Preconditions.checkNotNullFromProvides rejects a null return with a NullPointerException.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvidePageTrackAnalyticsFactory implements Provider {
  private final SDKModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SDKModule_ProvidePageTrackAnalyticsFactory(
      SDKModule module,
      Provider<AnalyticsService> analyticsServiceProvider) {  
    this.module = module;  
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override 
  public PageTrackAnalytics get() {
    return providePageTrackAnalytics(module, analyticsServiceProvider.get());
  }

  public static SDKModule_ProvidePageTrackAnalyticsFactory create(
      SDKModule module,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SDKModule_ProvidePageTrackAnalyticsFactory(module, analyticsServiceProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds the service.
   */
  public static PageTrackAnalytics providePageTrackAnalytics(SDKModule instance, AnalyticsService analyticsService) {
    return Preconditions.checkNotNullFromProvides(instance.providePageTrackAnalytics(analyticsService));
  }
}
