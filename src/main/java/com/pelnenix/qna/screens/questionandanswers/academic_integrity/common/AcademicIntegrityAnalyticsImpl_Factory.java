/*
 * Creates AcademicIntegrityAnalyticsImpl from three providers: an AnalyticsTracker, an
 * AnalyticsProvider and an AnalyticsSession. The constructor and create() only store the
 * providers. get() resolves them in field order and passes the results to newInstance, which calls
 * the constructor directly. Nothing is cached, so each get() builds a new object.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.common;

import com.pelnenix.analytics.api.AnalyticsTracker;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class AcademicIntegrityAnalyticsImpl_Factory implements Provider<AcademicIntegrityAnalyticsImpl> {
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  private final Provider<AnalyticsProvider> paramsFactoryProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  public AcademicIntegrityAnalyticsImpl_Factory(Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<AnalyticsProvider> paramsFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.paramsFactoryProvider = paramsFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  public static AcademicIntegrityAnalyticsImpl_Factory create(
      javax.inject.Provider<AnalyticsTracker> analyticsServiceProvider,
      javax.inject.Provider<AnalyticsProvider> paramsFactoryProvider,
      javax.inject.Provider<AnalyticsSession> rioSDKProvider) {
    return new AcademicIntegrityAnalyticsImpl_Factory(analyticsServiceProvider, paramsFactoryProvider, rioSDKProvider);
  }

  /**
   * Takes ready objects instead of providers, so hand wiring or tests can skip injection; the
   * order analyticsService, paramsFactory, rioSDK is the constructor's order.
   */
  public static AcademicIntegrityAnalyticsImpl newInstance(AnalyticsTracker analyticsService,
      AnalyticsProvider paramsFactory, AnalyticsSession rioSDK) {
    return new AcademicIntegrityAnalyticsImpl(analyticsService, paramsFactory, rioSDK);
  }

  @Override
  public AcademicIntegrityAnalyticsImpl get() {
    // Each provider is asked once per call, so whether the three dependencies are shared between
    // results depends on how those providers are scoped.
    return newInstance(analyticsServiceProvider.get(), paramsFactoryProvider.get(), rioSDKProvider.get());
  }
}
