/*
 * Dagger factory that builds OcrEngineImpl from a Context provider and a Boolean provider for the
 * enable flag. Each get() call reads both providers again and constructs a new engine. When
 * enabled, each new engine also gets a new TextRecognizer.
 */
package com.pelnenix.qna.similarquestions.ocr;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrEngineImpl_Factory implements Factory<OcrEngineImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Boolean> enableOcrProvider;

  public OcrEngineImpl_Factory(
      Provider<Context> contextProvider, Provider<Boolean> enableOcrProvider) {
    this.contextProvider = contextProvider;
    this.enableOcrProvider = enableOcrProvider;
  }

  @Override
  public OcrEngineImpl get() {
    // Delegates to provideInstance, so injection and the static path build the engine the same
    // way.
    return provideInstance(contextProvider, enableOcrProvider);
  }

  public static OcrEngineImpl provideInstance(
      Provider<Context> contextProvider, Provider<Boolean> enableOcrProvider) {
    // booleanValue() unboxes the flag, so a provider returning null throws NullPointerException
    // here.
    return new OcrEngineImpl(contextProvider.get(), enableOcrProvider.get().booleanValue());
  }

  public static OcrEngineImpl_Factory create(
      Provider<Context> contextProvider, Provider<Boolean> enableOcrProvider) {
    return new OcrEngineImpl_Factory(contextProvider, enableOcrProvider);
  }

  /**
   * Constructs directly from plain values, without going through any provider.
   */
  public static OcrEngineImpl newOcrEngineImpl(Context context, boolean enableOcr) {
    return new OcrEngineImpl(context, enableOcr);
  }
}
