/*
 * Adapts the module's QNACoroutine method to a javax.inject Provider: get() delegates to the
 * static method, which calls the module and rejects a null result through
 * Preconditions.checkNotNull.
 */
package com.pelnenix.qna.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaModule_ProvideQNACoroutine$qna_releaseFactory implements Provider<QNACoroutine> {
  private final QnaModule module;

  public QnaModule_ProvideQNACoroutine$qna_releaseFactory(QnaModule module) {
    this.module = module;
  }

  @Override
  public QNACoroutine get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideQNACoroutine$qna_release(module);
  }

  public static QnaModule_ProvideQNACoroutine$qna_releaseFactory create(QnaModule module) {
    return new QnaModule_ProvideQNACoroutine$qna_releaseFactory(module);
  }

  public static QNACoroutine provideQNACoroutine$qna_release(QnaModule instance) {
    return Preconditions.checkNotNull(instance.provideQNACoroutine$qna_release());
  }
}
