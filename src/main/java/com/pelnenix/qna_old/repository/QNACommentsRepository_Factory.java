/*
 * Supplies QNACommentsRepository for dependency injection: get asks the stored QnaApi provider for
 * its value on each call and builds a new repository from it, while create and newInstance do the
 * same steps statically.
 */
package com.pelnenix.qna_old.repository;

import com.pelnenix.qna_old.QnaApi;

import javax.inject.Provider;

public final class QNACommentsRepository_Factory implements Provider {
  private final Provider<QnaApi> qnaApiProvider;

  public QNACommentsRepository_Factory(Provider<QnaApi> qnaApiProvider) {
    this.qnaApiProvider = qnaApiProvider;
  }

  public static QNACommentsRepository_Factory create(Provider<QnaApi> qnaApiProvider) {
    return new QNACommentsRepository_Factory(qnaApiProvider);
  }

  public static QNACommentsRepository newInstance(QnaApi qnaApi) {
    return new QNACommentsRepository(qnaApi);
  }

  @Override
  public QNACommentsRepository get() {
    return newInstance(qnaApiProvider.get());
  }
}
