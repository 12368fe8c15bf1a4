/*
 * Derives the RemoteProcessorConfiguration from an OcrConfiguration through
 * TextRecognitionModule.INSTANCE. Its input type is the output of the OCR config factory, so the
 * types chain CameraFeatureConfig, then OcrConfiguration, then RemoteProcessorConfiguration.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.config.OcrConfiguration;
import com.pelnenix.camera.config.RemoteProcessorConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TextRecognitionModule_ProvideRemoteOcrConfig$camera_releaseFactory implements Provider<RemoteProcessorConfiguration> {
  /**
   * Yields the OcrConfiguration that the remote configuration is derived from.
   */
  public final Provider<OcrConfiguration> ocrConfigProvider;

  public TextRecognitionModule_ProvideRemoteOcrConfig$camera_releaseFactory(
      Provider<OcrConfiguration> ocrConfigProvider) {
    this.ocrConfigProvider = ocrConfigProvider;
  }

  @Override
  public RemoteProcessorConfiguration get() {
    // Each call resolves the OCR configuration again before deriving the remote one, so no earlier
    // result is reused.
    return provideRemoteOcrConfig$camera_release(ocrConfigProvider.get());
  }

  public static TextRecognitionModule_ProvideRemoteOcrConfig$camera_releaseFactory create(
      Provider<OcrConfiguration> ocrConfigProvider) {
    return new TextRecognitionModule_ProvideRemoteOcrConfig$camera_releaseFactory(ocrConfigProvider);
  }

  public static RemoteProcessorConfiguration provideRemoteOcrConfig$camera_release(
      OcrConfiguration ocrConfigProvider) {
    RemoteProcessorConfiguration configuration = TextRecognitionModule.INSTANCE.provideRemoteOcrConfig$camera_release(ocrConfigProvider);
    // Rejects a null configuration with a NullPointerException.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
