/*
 * Lets Dagger get an OcrEngine from StudyModule through javax.inject.Provider. get() resolves a
 * Context and a TextRecognitionApi from their providers and passes them to the module, Context
 * first. The module's result must not be null.
 */
package com.pelnenix.inject;

import android.content.Context;

import com.pelnenix.qna_old.similarquestions.ocr.OcrEngine;

import javax.inject.Provider;

import textrecognition.TextRecognitionApi;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideOcrEngineFactory implements Provider<OcrEngine> {
  private final StudyModule module;
  private final Provider<Context> contextProvider;
  private final Provider<TextRecognitionApi> textRecognitionApiProvider;

  public StudyModule_ProvideOcrEngineFactory(StudyModule module, Provider<Context> contextProvider, Provider<TextRecognitionApi> textRecognitionApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.textRecognitionApiProvider = textRecognitionApiProvider;
  }

  public static StudyModule_ProvideOcrEngineFactory create(StudyModule module, Provider<Context> contextProvider, Provider<TextRecognitionApi> textRecognitionApiProvider) {
    return new StudyModule_ProvideOcrEngineFactory(module, contextProvider, textRecognitionApiProvider);
  }

  /**
   * The static form is for callers that already hold a Context and a recognition API. rmrApi is
   * passed on unchanged as the module's second argument.
   */
  public static OcrEngine provideOcrEngine(StudyModule module, Context context, TextRecognitionApi rmrApi) {

    // A null OcrEngine from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOcrEngine(context, rmrApi));
  }

  @Override
  public OcrEngine get() {
    return provideOcrEngine(module, contextProvider.get(), textRecognitionApiProvider.get());
  }
}
