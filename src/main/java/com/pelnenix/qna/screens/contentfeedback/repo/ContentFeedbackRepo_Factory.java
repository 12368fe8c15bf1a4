/*
 * Builds ContentFeedbackRepo instances for dependency injection: the factory keeps two providers
 * and, on each request, resolves them and passes the results to the repo constructor through
 * newInstance.
 */
package com.pelnenix.qna.screens.contentfeedback.repo;

import com.pelnenix.di.QNACoroutine;
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI;

import javax.inject.Provider;

public final class ContentFeedbackRepo_Factory implements Provider<ContentFeedbackRepo> {
  private final Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  public ContentFeedbackRepo_Factory(Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider,
      Provider<QNACoroutine> qnaCoroutineProvider) {
    this.qnaAlvaRexAPIProvider = qnaAlvaRexAPIProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
  }

  @Override
  public ContentFeedbackRepo get() {
    // Each call resolves both providers again and constructs a new repo, so this factory keeps no
    // single shared instance; any reuse depends on what the providers themselves return.
    return newInstance(qnaAlvaRexAPIProvider.get(), qnaCoroutineProvider.get());
  }

  public static ContentFeedbackRepo_Factory create(
      Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider,
      Provider<QNACoroutine> qnaCoroutineProvider) {
    return new ContentFeedbackRepo_Factory(qnaAlvaRexAPIProvider, qnaCoroutineProvider);
  }

  public static ContentFeedbackRepo newInstance(QnaAlvaRexAPI qnaAlvaRexAPI,
      QNACoroutine qnaCoroutine) {
    return new ContentFeedbackRepo(qnaAlvaRexAPI, qnaCoroutine);
  }
}
