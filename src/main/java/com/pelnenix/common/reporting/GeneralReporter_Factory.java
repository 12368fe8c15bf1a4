/*
 * Provider that creates a new GeneralReporter on every get call, fetching the analytics service
 * from the wrapped provider each time; this class keeps no instance between calls, so the
 * singleton scope is not applied here.
 */
package com.pelnenix.common.reporting;

import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

public final class GeneralReporter_Factory implements Provider {
   private final Provider<AnalyticsService> analyticsProvider;

   public GeneralReporter_Factory(Provider<AnalyticsService> analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   public static GeneralReporter_Factory create(Provider<AnalyticsService> provider) {
      return new GeneralReporter_Factory(provider);
   }

   public static GeneralReporter newInstance(AnalyticsService analyticsService) {
      return new GeneralReporter(analyticsService);
   }

   @Override
   public GeneralReporter get() {
      return newInstance(this.analyticsProvider.get());
   }
}
