/*
 * Builds a QnaCommentsViewModelFactory from a QnaCommentsRepo obtained through a provider; get
 * delegates to the static newInstance, which callers already holding a repo can use directly.
 */
package com.pelnenix.qna.screens.comments.ui;

import com.pelnenix.qna.screens.comments.repo.QnaCommentsRepo;

import javax.inject.Provider;

public final class QnaCommentsViewModelFactory_Factory implements Provider<QnaCommentsViewModelFactory> {
  private final Provider<QnaCommentsRepo> qnaCommentsRepoProvider;

  public QnaCommentsViewModelFactory_Factory(Provider<QnaCommentsRepo> qnaCommentsRepoProvider) {
    this.qnaCommentsRepoProvider = qnaCommentsRepoProvider;
  }

  /**
   * The repo provider is queried on every call, so each get constructs a new factory around
   * whatever repo the provider yields at that moment.
   */
  @Override
  public QnaCommentsViewModelFactory get() {
    return newInstance(qnaCommentsRepoProvider.get());
  }

  public static QnaCommentsViewModelFactory_Factory create(
      Provider<QnaCommentsRepo> qnaCommentsRepoProvider) {
    return new QnaCommentsViewModelFactory_Factory(qnaCommentsRepoProvider);
  }

  public static QnaCommentsViewModelFactory newInstance(QnaCommentsRepo qnaCommentsRepo) {
    return new QnaCommentsViewModelFactory(qnaCommentsRepo);
  }
}
