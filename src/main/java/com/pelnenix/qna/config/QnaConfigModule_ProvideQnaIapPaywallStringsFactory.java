/*
 * Derives QnaPaywallStrings from a QnaConfig. Each get resolves the QnaConfig provider and passes
 * the value to QnaConfigModule.provideQnaIapPaywallStrings.
 */
package com.pelnenix.qna.config;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaConfigModule_ProvideQnaIapPaywallStringsFactory implements Provider<QnaPaywallStrings> {
  private final QnaConfigModule module;

  private final Provider<QnaConfig> qnaConfigProvider;

  public QnaConfigModule_ProvideQnaIapPaywallStringsFactory(QnaConfigModule module,
      Provider<QnaConfig> qnaConfigProvider) {
    this.module = module;
    this.qnaConfigProvider = qnaConfigProvider;
  }

  public static QnaConfigModule_ProvideQnaIapPaywallStringsFactory create(QnaConfigModule module,
      Provider<QnaConfig> qnaConfigProvider) {
    return new QnaConfigModule_ProvideQnaIapPaywallStringsFactory(module, qnaConfigProvider);
  }

  /**
   * A null from the module ends in a NullPointerException from checkNotNullFromProvides instead of
   * being returned. The static form lets code that already has a QnaConfig skip the provider.
   */
  public static QnaPaywallStrings provideQnaIapPaywallStrings(QnaConfigModule instance,
      QnaConfig qnaConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideQnaIapPaywallStrings(qnaConfig));
  }

  @Override
  public QnaPaywallStrings get() {
    return provideQnaIapPaywallStrings(module, qnaConfigProvider.get());
  }
}
