/*
 * Dependency-injection factory that builds an OcrEngineImpl from a TextRecognitionApi and an
 * Android Context, each pulled from its own Provider. get() asks both providers on every call and
 * constructs a fresh engine each time. create only wraps the providers, while newInstance builds
 * directly from values already resolved, so callers that hold the dependencies can skip the
 * providers.
 */
package com.pelnenix.qna_old.similarquestions.ocr;

import android.content.Context;

import javax.inject.Provider;

import textrecognition.TextRecognitionApi;

public final class OcrEngineImpl_Factory implements Provider {
  private final Provider<TextRecognitionApi> textRecognitionApiProvider;

  private final Provider<Context> contextProvider;

  public OcrEngineImpl_Factory(Provider<TextRecognitionApi> textRecognitionApiProvider,
      Provider<Context> contextProvider) {
    this.textRecognitionApiProvider = textRecognitionApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OcrEngineImpl get() {
    return newInstance(textRecognitionApiProvider.get(), contextProvider.get());
  }

  public static OcrEngineImpl_Factory create(
      Provider<TextRecognitionApi> textRecognitionApiProvider, Provider<Context> contextProvider) {
    return new OcrEngineImpl_Factory(textRecognitionApiProvider, contextProvider);
  }

  public static OcrEngineImpl newInstance(TextRecognitionApi textRecognitionApi, Context context) {
    return new OcrEngineImpl(textRecognitionApi, context);
  }
}
