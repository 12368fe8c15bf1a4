/*
 * On each get, resolves a QnaConfig, passes it to QnaConfigModule.provideRenteRa and returns the
 * result without caching.
 */
package com.pelnenix.qna.config;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * RenteRa comes from QnaConfig and follows whatever instance that provider hands out.
 */
public final class QnaConfigModule_ProvideRenteRaFactory implements Provider<RenteRa> {
  private final QnaConfigModule module;

  private final Provider<QnaConfig> qnaConfigProvider;

  public QnaConfigModule_ProvideRenteRaFactory(QnaConfigModule module,
      Provider<QnaConfig> qnaConfigProvider) {
    this.module = module;
    this.qnaConfigProvider = qnaConfigProvider;
  }

  public static QnaConfigModule_ProvideRenteRaFactory create(QnaConfigModule module,
      Provider<QnaConfig> qnaConfigProvider) {
    return new QnaConfigModule_ProvideRenteRaFactory(module, qnaConfigProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException here, rather
   * than passing the null on to whatever consumes the RenteRa.
   */
  public static RenteRa provideRenteRa(QnaConfigModule instance, QnaConfig qnaConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRenteRa(qnaConfig));
  }

  @Override
  public RenteRa get() {
    return provideRenteRa(module, qnaConfigProvider.get());
  }
}
