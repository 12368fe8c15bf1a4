/*
 * Each get resolves the RenteRa provider and then the RioClientCommonFactory provider. It passes
 * both results to the module method through the static provideRioFactory helper. Nothing is cached
 * here, so every get can produce a new RioEventFactory unless the module or a wrapping provider
 * scopes it.
 */
package com.pelnenix.qna.analytics.di;

import com.pelnenix.qna.analytics.rio.RioEventFactory;
import com.pelnenix.qna.config.RenteRa;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

import dagger.internal.Preconditions;

/**
 * Supplies RioEventFactory from QnaAnalyticsModule.provideRioFactory, fed by the RenteRa and
 * RioClientCommonFactory providers.
 */
public final class QnaAnalyticsModule_ProvideRioFactoryFactory implements Provider<RioEventFactory> {
  private final QnaAnalyticsModule module;

  private final Provider<RenteRa> renteRaProvider;

  private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;

  public QnaAnalyticsModule_ProvideRioFactoryFactory(QnaAnalyticsModule module,
      Provider<RenteRa> renteRaProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {
    this.module = module;
    this.renteRaProvider = renteRaProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
  }

  public static QnaAnalyticsModule_ProvideRioFactoryFactory create(QnaAnalyticsModule module,
      Provider<RenteRa> renteRaProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {
    return new QnaAnalyticsModule_ProvideRioFactoryFactory(module, renteRaProvider, clientCommonFactoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * this path never hands out null.
   */
  public static RioEventFactory provideRioFactory(QnaAnalyticsModule instance,
      RenteRa renteRa, RioClientCommonFactory clientCommonFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRioFactory(renteRa, clientCommonFactory));
  }

  @Override
  public RioEventFactory get() {
    return provideRioFactory(module, renteRaProvider.get(), clientCommonFactoryProvider.get());
  }
}
