/*
 * Supplies SimilarQuestionsPresenterImpl instances for javax.inject: get() asks the held provider
 * for a PostQuestionAnalytics on each call and builds a new presenter with it, while the static
 * newInstance builds one from an analytics object the caller already has.
 */
package com.pelnenix.qna_old.similarquestions;

import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

public final class SimilarQuestionsPresenterImpl_Factory implements Provider<SimilarQuestionsPresenterImpl> {
  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public SimilarQuestionsPresenterImpl_Factory(
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  public static SimilarQuestionsPresenterImpl_Factory create(
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new SimilarQuestionsPresenterImpl_Factory(postQuestionAnalyticsProvider);
  }

  public static SimilarQuestionsPresenterImpl newInstance(
      PostQuestionAnalytics postQuestionAnalytics) {
    return new SimilarQuestionsPresenterImpl(postQuestionAnalytics);
  }

  @Override
  public SimilarQuestionsPresenterImpl get() {
    // Each call yields a separate presenter.
    return newInstance(postQuestionAnalyticsProvider.get());
  }
}
