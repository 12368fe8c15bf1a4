/*
 * Builds ContentFeedbackRepoImpl instances on demand. The constructor and create() only store the
 * two providers without resolving them. Each get() resolves both and hands them to newInstance, so
 * every call yields a new repo rather than a shared one.
 */
package com.pelnenix.qna.screens.contentfeedback.repo;

import com.pelnenix.di.QNACoroutine;
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI;

import javax.inject.Provider;

public final class ContentFeedbackRepoImpl_Factory implements Provider<ContentFeedbackRepoImpl> {
  private final Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  public ContentFeedbackRepoImpl_Factory(Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider,
      Provider<QNACoroutine> qnaCoroutineProvider) {
    this.qnaAlvaRexAPIProvider = qnaAlvaRexAPIProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
  }

  public static ContentFeedbackRepoImpl_Factory create(
      javax.inject.Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider,
      javax.inject.Provider<QNACoroutine> qnaCoroutineProvider) {
    return new ContentFeedbackRepoImpl_Factory(qnaAlvaRexAPIProvider, qnaCoroutineProvider);
  }

  public static ContentFeedbackRepoImpl newInstance(QnaAlvaRexAPI qnaAlvaRexAPI,
      QNACoroutine qnaCoroutine) {
    return new ContentFeedbackRepoImpl(qnaAlvaRexAPI, qnaCoroutine);
  }

  @Override
  public ContentFeedbackRepoImpl get() {
    // Arguments follow the repo constructor's order, API first and coroutine second; the two types
    // differ, so swapping them would not compile.
    return newInstance(qnaAlvaRexAPIProvider.get(), qnaCoroutineProvider.get());
  }
}
