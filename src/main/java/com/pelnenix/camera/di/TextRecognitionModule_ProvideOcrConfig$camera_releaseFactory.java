/*
 * Derives the OcrConfiguration from the CameraFeatureConfig. Unlike the image-picker and media
 * factories, it holds no module instance. The module method is reached through the static
 * TextRecognitionModule.INSTANCE, so only the config provider is stored.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.config.CameraFeatureConfig;
import com.pelnenix.camera.config.OcrConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory implements Provider<OcrConfiguration> {
  public final Provider<CameraFeatureConfig> configProvider;

  public TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory(
      Provider<CameraFeatureConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OcrConfiguration get() {
    return provideOcrConfig$camera_release(configProvider.get());
  }

  public static TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory create(
      Provider<CameraFeatureConfig> configProvider) {
    return new TextRecognitionModule_ProvideOcrConfig$camera_releaseFactory(configProvider);
  }

  public static OcrConfiguration provideOcrConfig$camera_release(CameraFeatureConfig configProvider) {
    // INSTANCE is the module's single static object, which is why neither create() nor the
    // constructor takes a module.
    OcrConfiguration configuration = TextRecognitionModule.INSTANCE.provideOcrConfig$camera_release(configProvider);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
