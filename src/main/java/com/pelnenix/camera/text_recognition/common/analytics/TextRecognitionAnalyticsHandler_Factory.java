/*
 * Supplies TextRecognitionAnalyticsHandler for injection by wrapping an AnalyticsTracker provider:
 * get reads the tracker and builds a new handler through newInstance each time, while create is a
 * static shortcut for the constructor.
 */
package com.pelnenix.camera.text_recognition.common.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import javax.inject.Provider;

public final class TextRecognitionAnalyticsHandler_Factory implements Provider<TextRecognitionAnalyticsHandler> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TextRecognitionAnalyticsHandler_Factory(Provider<AnalyticsTracker> provider) {
    this.analyticsTrackerProvider = provider;
  }

  @Override
  public TextRecognitionAnalyticsHandler get() {
    return newInstance(this.analyticsTrackerProvider.get());
  }

  public static TextRecognitionAnalyticsHandler_Factory create(
      Provider<AnalyticsTracker> provider) {
    return new TextRecognitionAnalyticsHandler_Factory(provider);
  }

  /**
   * Usable without any provider when a tracker instance is already at hand.
   */
  public static TextRecognitionAnalyticsHandler newInstance(AnalyticsTracker analyticsTracker) {
    return new TextRecognitionAnalyticsHandler(analyticsTracker);
  }
}
