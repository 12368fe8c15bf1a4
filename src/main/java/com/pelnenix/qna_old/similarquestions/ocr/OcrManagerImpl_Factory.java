/*
 * Dependency-injection factory that builds OcrManagerImpl from an OcrEngine and
 * PostQuestionAnalytics, each pulled from its own Provider. get() resolves both providers and
 * constructs a new manager on every call, so any sharing of one manager depends on how the
 * injector scopes this provider. create wraps providers and newInstance builds from values already
 * resolved.
 */
package com.pelnenix.qna_old.similarquestions.ocr;

import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

public final class OcrManagerImpl_Factory implements Provider {
  private final Provider<OcrEngine> ocrEngineProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public OcrManagerImpl_Factory(Provider<OcrEngine> ocrEngineProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.ocrEngineProvider = ocrEngineProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  @Override
  public OcrManagerImpl get() {
    return newInstance(ocrEngineProvider.get(), postQuestionAnalyticsProvider.get());
  }

  public static OcrManagerImpl_Factory create(Provider<OcrEngine> ocrEngineProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new OcrManagerImpl_Factory(ocrEngineProvider, postQuestionAnalyticsProvider);
  }

  public static OcrManagerImpl newInstance(OcrEngine ocrEngine,
      PostQuestionAnalytics postQuestionAnalytics) {
    return new OcrManagerImpl(ocrEngine, postQuestionAnalytics);
  }
}
