/*
 * Supplies SimilarQuestionsPresenterImpl instances as a dagger Factory. get() and provideInstance
 * take the analytics helper from a provider, while newSimilarQuestionsPresenterImpl receives it
 * directly.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarQuestionsPresenterImpl_Factory implements Factory<SimilarQuestionsPresenterImpl> {
  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public SimilarQuestionsPresenterImpl_Factory(
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  @Override
  public SimilarQuestionsPresenterImpl get() {
    return provideInstance(postQuestionAnalyticsProvider);
  }

  public static SimilarQuestionsPresenterImpl provideInstance(
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    // Asks the provider for the analytics helper on every call and wraps it in a new presenter, so
    // each get() yields a separate presenter instance.
    return new SimilarQuestionsPresenterImpl(postQuestionAnalyticsProvider.get());
  }

  public static SimilarQuestionsPresenterImpl_Factory create(
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new SimilarQuestionsPresenterImpl_Factory(postQuestionAnalyticsProvider);
  }

  /** Proxies {@link SimilarQuestionsPresenterImpl#SimilarQuestionsPresenterImpl(PostQuestionAnalytics)}. */
  public static SimilarQuestionsPresenterImpl newSimilarQuestionsPresenterImpl(
      PostQuestionAnalytics postQuestionAnalytics) {
    // Bypasses the provider: the caller supplies the analytics helper itself.
    return new SimilarQuestionsPresenterImpl(postQuestionAnalytics);
  }
}
