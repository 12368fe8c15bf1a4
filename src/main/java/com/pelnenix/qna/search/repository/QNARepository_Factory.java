/*
 * Builds QNARepository instances from a Provider of QnaSearchApi, either through a factory object
 * whose get() asks the provider each time, or through static helpers.
 */
package com.pelnenix.qna.search.repository;

import com.pelnenix.qna.search.api.QnaSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QNARepository_Factory implements Factory<QNARepository> {
  private final Provider<QnaSearchApi> apiProvider;

  public QNARepository_Factory(Provider<QnaSearchApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QNARepository get() {
    return provideInstance(apiProvider);
  }

  /**
   * Calls apiProvider.get() once and wraps the result in a new repository on every call.
   */
  public static QNARepository provideInstance(Provider<QnaSearchApi> apiProvider) {
    return new QNARepository(apiProvider.get());
  }

  public static QNARepository_Factory create(Provider<QnaSearchApi> apiProvider) {
    return new QNARepository_Factory(apiProvider);
  }

  public static QNARepository newQNARepository(QnaSearchApi api) {
    return new QNARepository(api);
  }
}
