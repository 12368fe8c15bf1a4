/*
 * Dagger factory that builds OcrManagerImpl from providers of an OcrEngine and
 * PostQuestionAnalytics. get() reads both providers again and creates a new manager on each call.
 * Each such manager has its own result map and status subject, so state is shared only by callers
 * holding the same instance.
 */
package com.pelnenix.qna.similarquestions.ocr;

import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrManagerImpl_Factory implements Factory<OcrManagerImpl> {
  private final Provider<OcrEngine> ocrEngineProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public OcrManagerImpl_Factory(
      Provider<OcrEngine> ocrEngineProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.ocrEngineProvider = ocrEngineProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  @Override
  public OcrManagerImpl get() {
    // Goes through provideInstance, so injected and static construction match.
    return provideInstance(ocrEngineProvider, postQuestionAnalyticsProvider);
  }

  public static OcrManagerImpl provideInstance(
      Provider<OcrEngine> ocrEngineProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    // Calls the engine provider before the analytics provider, in that fixed order.
    return new OcrManagerImpl(ocrEngineProvider.get(), postQuestionAnalyticsProvider.get());
  }

  public static OcrManagerImpl_Factory create(
      Provider<OcrEngine> ocrEngineProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    // The factory stores the providers only and calls none of them until get().
    return new OcrManagerImpl_Factory(ocrEngineProvider, postQuestionAnalyticsProvider);
  }

  /**
   * Builds a manager from ready instances, bypassing the providers.
   */
  public static OcrManagerImpl newOcrManagerImpl(
      OcrEngine ocrEngine, PostQuestionAnalytics postQuestionAnalytics) {
    return new OcrManagerImpl(ocrEngine, postQuestionAnalytics);
  }
}
