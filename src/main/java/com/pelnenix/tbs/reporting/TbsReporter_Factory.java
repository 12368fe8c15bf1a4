/*
 * Builds TbsReporter objects for javax.inject from providers of its two dependencies. get asks
 * each provider for an instance and constructs a new reporter on every call, keeping no cache.
 * newInstance lets callers build one from objects they already hold.
 */
package com.pelnenix.tbs.reporting;

import javax.inject.Provider;

import com.pelnenix.services.analytics.BugAnalytics;
import analytics.TbsAnalytics;

public final class TbsReporter_Factory implements Provider<TbsReporter> {
  private final Provider<TbsAnalytics> tbsAnalyticsProvider;

  private final Provider<BugAnalytics> bugAnalyticsProvider;

  public TbsReporter_Factory(Provider<TbsAnalytics> tbsAnalyticsProvider,
      Provider<BugAnalytics> bugAnalyticsProvider) {
    this.tbsAnalyticsProvider = tbsAnalyticsProvider;
    this.bugAnalyticsProvider = bugAnalyticsProvider;
  }

  @Override
  public TbsReporter get() {
    return newInstance(tbsAnalyticsProvider.get(), bugAnalyticsProvider.get());
  }

  public static TbsReporter_Factory create(Provider<TbsAnalytics> tbsAnalyticsProvider,
      Provider<BugAnalytics> bugAnalyticsProvider) {
    return new TbsReporter_Factory(tbsAnalyticsProvider, bugAnalyticsProvider);
  }

  /**
   * Passes the dependencies straight to the constructor, in the same order and with no checks.
   */
  public static TbsReporter newInstance(TbsAnalytics tbsAnalytics, BugAnalytics bugAnalytics) {
    return new TbsReporter(tbsAnalytics, bugAnalytics);
  }
}
