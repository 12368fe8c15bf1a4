/*
 * Turns StudyModule's OcrManager provider into a javax.inject.Provider. On each get() it pulls an
 * OcrEngine and PostQuestionAnalytics from their providers and passes them to the module.
 */
package com.pelnenix.inject;

import com.pelnenix.qna_old.similarquestions.ocr.OcrEngine;
import com.pelnenix.qna_old.similarquestions.ocr.OcrManager;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideOcrManagerFactory implements Provider<OcrManager> {
  private final StudyModule module;
  /**
   * Supplies the engine. If this is the component's singleton OcrEngine provider, every manager
   * built here shares one engine.
   */
  private final Provider<OcrEngine> ocrEngineProvider;
  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public StudyModule_ProvideOcrManagerFactory(StudyModule module, Provider<OcrEngine> ocrEngineProvider, Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.module = module;
    this.ocrEngineProvider = ocrEngineProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  public static StudyModule_ProvideOcrManagerFactory create(StudyModule module, Provider<OcrEngine> ocrEngineProvider, Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new StudyModule_ProvideOcrManagerFactory(module, ocrEngineProvider, postQuestionAnalyticsProvider);
  }

  public static OcrManager provideOcrManager(StudyModule module, OcrEngine ocrEngine, PostQuestionAnalytics postQuestionAnalytics) {

    // A null OcrManager from the module makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideOcrManager(ocrEngine, postQuestionAnalytics));
  }

  @Override
  public OcrManager get() {
    // Each call builds a new OcrManagerImpl through the module. This class caches nothing, so one
    // manager per component depends on whatever wraps this factory.
    return provideOcrManager(module, ocrEngineProvider.get(), postQuestionAnalyticsProvider.get());
  }
}
