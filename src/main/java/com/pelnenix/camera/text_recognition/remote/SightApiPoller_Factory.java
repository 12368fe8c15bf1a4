/*
 * Supplies SightApiPoller for injection from a single TextRecognitionConfig provider: get resolves
 * the config and newInstance builds a poller around it, while create mirrors the constructor.
 */
package com.pelnenix.camera.text_recognition.remote;

import com.pelnenix.camera.text_recognition.common.TextRecognitionConfig;

import javax.inject.Provider;

public final class SightApiPoller_Factory implements Provider<SightApiPoller> {
  public final Provider<TextRecognitionConfig> textRecognitionConfigProvider;

  public SightApiPoller_Factory(Provider<TextRecognitionConfig> provider) {
    this.textRecognitionConfigProvider = provider;
  }

  @Override
  public SightApiPoller get() {
    // The config is requested again on every call, so each poller receives whatever instance the
    // provider returns at that moment.
    return newInstance(this.textRecognitionConfigProvider.get());
  }

  public static SightApiPoller_Factory create(Provider<TextRecognitionConfig> provider) {
    return new SightApiPoller_Factory(provider);
  }

  public static SightApiPoller newInstance(TextRecognitionConfig textRecognitionConfig) {
    return new SightApiPoller(textRecognitionConfig);
  }
}
