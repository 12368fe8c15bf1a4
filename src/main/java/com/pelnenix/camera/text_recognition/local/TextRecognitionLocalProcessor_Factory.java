/*
 * Supplies TextRecognitionLocalProcessor for injection. The processor's only dependency is the
 * analytics handler, which the stored provider yields on each get call before newInstance
 * constructs the processor.
 */
package com.pelnenix.camera.text_recognition.local;

import com.pelnenix.camera.text_recognition.common.analytics.TextRecognitionAnalyticsHandler;

import javax.inject.Provider;

public final class TextRecognitionLocalProcessor_Factory implements Provider<TextRecognitionLocalProcessor> {
  /**
   * Public and final, so the provider cannot be replaced after construction, though other code can
   * still read it.
   */
  public final Provider<TextRecognitionAnalyticsHandler> textRecognitionAnalyticsHandlerProvider;

  public TextRecognitionLocalProcessor_Factory(
      Provider<TextRecognitionAnalyticsHandler> provider) {
    this.textRecognitionAnalyticsHandlerProvider = provider;
  }

  @Override
  public TextRecognitionLocalProcessor get() {
    return newInstance(this.textRecognitionAnalyticsHandlerProvider.get());
  }

  public static TextRecognitionLocalProcessor_Factory create(
      Provider<TextRecognitionAnalyticsHandler> provider) {
    return new TextRecognitionLocalProcessor_Factory(provider);
  }

  public static TextRecognitionLocalProcessor newInstance(
      TextRecognitionAnalyticsHandler textRecognitionAnalyticsHandler) {
    return new TextRecognitionLocalProcessor(textRecognitionAnalyticsHandler);
  }
}
