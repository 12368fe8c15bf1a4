/*
 * Supplies TextRecognitionConfig for injection from Android SharedPreferences and an OCR
 * configuration object. create stores both providers. Each get call reads the preferences provider
 * first, then the OCR provider, and passes the pair to newInstance, which calls the constructor.
 */
package com.pelnenix.camera.text_recognition.common;

import android.content.SharedPreferences;

import com.pelnenix.camera.config.OcrConfiguration;

import javax.inject.Provider;

public final class TextRecognitionConfig_Factory implements Provider<TextRecognitionConfig> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<OcrConfiguration> ocrConfigurationProvider;

  public TextRecognitionConfig_Factory(Provider<SharedPreferences> provider,
      Provider<OcrConfiguration> provider2) {
    this.sharedPreferencesProvider = provider;
    this.ocrConfigurationProvider = provider2;
  }

  @Override
  public TextRecognitionConfig get() {
    // A new config object is built on every call, so this factory keeps no state between calls
    // beyond its two providers.
    return newInstance(this.sharedPreferencesProvider.get(), this.ocrConfigurationProvider.get());
  }

  public static TextRecognitionConfig_Factory create(Provider<SharedPreferences> provider,
      Provider<OcrConfiguration> provider2) {
    return new TextRecognitionConfig_Factory(provider, provider2);
  }

  public static TextRecognitionConfig newInstance(SharedPreferences sharedPreferences, OcrConfiguration ocrConfiguration) {
    return new TextRecognitionConfig(sharedPreferences, ocrConfiguration);
  }
}
