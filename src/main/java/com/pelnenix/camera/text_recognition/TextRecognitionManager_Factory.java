/*
 * Supplies TextRecognitionManager for injection by combining the text recognition configuration,
 * the local and remote processors and the media API interactor. The four providers are fixed at
 * construction, through create or the constructor. Each get call reads them in that order and then
 * delegates to newInstance. Nothing is cached here, so every get call yields a new manager.
 */
package com.pelnenix.camera.text_recognition;

import com.pelnenix.camera.media.MediaApiInteractor;
import com.pelnenix.camera.text_recognition.common.TextRecognitionConfig;
import com.pelnenix.camera.text_recognition.local.TextRecognitionLocalProcessor;
import com.pelnenix.camera.text_recognition.remote.TextRecognitionRemoteProcessor;

import javax.inject.Provider;

public final class TextRecognitionManager_Factory implements Provider<TextRecognitionManager> {
  public final Provider<TextRecognitionConfig> textRecognitionConfigProvider;

  public final Provider<TextRecognitionLocalProcessor> textRecognitionLocalProcessorProvider;

  public final Provider<TextRecognitionRemoteProcessor> textRecognitionRemoteProcessorProvider;

  public final Provider<MediaApiInteractor> mediaApiInteractorProvider;

  public TextRecognitionManager_Factory(Provider<TextRecognitionConfig> provider,
      Provider<TextRecognitionLocalProcessor> provider2,
      Provider<TextRecognitionRemoteProcessor> provider3, Provider<MediaApiInteractor> provider4) {
    this.textRecognitionConfigProvider = provider;
    this.textRecognitionLocalProcessorProvider = provider2;
    this.textRecognitionRemoteProcessorProvider = provider3;
    this.mediaApiInteractorProvider = provider4;
  }

  @Override
  public TextRecognitionManager get() {
    // Java evaluates arguments left to right, so the config is fetched first, and if that provider
    // throws, the processors and the interactor are never requested.
    return newInstance(this.textRecognitionConfigProvider.get(), this.textRecognitionLocalProcessorProvider.get(), this.textRecognitionRemoteProcessorProvider.get(), this.mediaApiInteractorProvider.get());
  }

  public static TextRecognitionManager_Factory create(Provider<TextRecognitionConfig> provider,
      Provider<TextRecognitionLocalProcessor> provider2,
      Provider<TextRecognitionRemoteProcessor> provider3, Provider<MediaApiInteractor> provider4) {
    return new TextRecognitionManager_Factory(provider, provider2, provider3, provider4);
  }

  /**
   * Entry point for callers that already hold all four dependencies; the argument order mirrors
   * the manager's constructor.
   */
  public static TextRecognitionManager newInstance(TextRecognitionConfig textRecognitionConfig, TextRecognitionLocalProcessor textRecognitionLocalProcessor, TextRecognitionRemoteProcessor textRecognitionRemoteProcessor, MediaApiInteractor mediaApiInteractor) {
    return new TextRecognitionManager(textRecognitionConfig, textRecognitionLocalProcessor, textRecognitionRemoteProcessor, mediaApiInteractor);
  }
}
