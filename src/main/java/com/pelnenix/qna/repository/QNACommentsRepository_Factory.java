/*
 * Dagger factory that builds QNACommentsRepository from a QnaApi provider.
 */
package com.pelnenix.qna.repository;

import com.pelnenix.qna.QnaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QNACommentsRepository_Factory implements Factory<QNACommentsRepository> {
  private final Provider<QnaApi> qnaApiProvider;

  public QNACommentsRepository_Factory(Provider<QnaApi> qnaApiProvider) {
    this.qnaApiProvider = qnaApiProvider;
  }

  @Override
  public QNACommentsRepository get() {
    // Builds a new repository on every get, asking the provider each time.
    return provideInstance(qnaApiProvider);
  }

  public static QNACommentsRepository provideInstance(Provider<QnaApi> qnaApiProvider) {
    return new QNACommentsRepository(qnaApiProvider.get());
  }

  /**
   * Wraps the provider in a factory instance for later get calls.
   */
  public static QNACommentsRepository_Factory create(Provider<QnaApi> qnaApiProvider) {
    return new QNACommentsRepository_Factory(qnaApiProvider);
  }

  /**
   * Builds directly from a ready QnaApi, without a provider.
   */
  public static QNACommentsRepository newQNACommentsRepository(QnaApi qnaApi) {
    return new QNACommentsRepository(qnaApi);
  }
}
