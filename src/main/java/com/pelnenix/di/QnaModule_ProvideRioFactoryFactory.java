/*
 * Produces a RioFactory from a ConfigProvider<RenteRa> and an AnalyticsProvider through
 * QnaModule.provideRioFactory. get() resolves both providers, the RenteRa one first, and then
 * calls the static provideRioFactory. No result is stored between calls.
 */
package com.pelnenix.di;

import com.pelnenix.core.rio.api.RenteRa;

import app.analytics.AnalyticsProvider;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import auth.di.RioFactory;

public final class QnaModule_ProvideRioFactoryFactory implements Provider {
  private final QnaModule module;

  private final Provider<ConfigProvider<RenteRa>> renteRaProvider;

  /**
   * Despite the field's name, this provider yields an AnalyticsProvider, which becomes the
   * module's second argument.
   */
  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  public QnaModule_ProvideRioFactoryFactory(QnaModule module,
      Provider<ConfigProvider<RenteRa>> renteRaProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider) {
    this.module = module;
    this.renteRaProvider = renteRaProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
  }

  @Override
  public RioFactory get() {
    // The RenteRa provider is resolved before the analytics provider, so an exception from the
    // first means the second is never called.
    return provideRioFactory(module, renteRaProvider.get(), clientCommonFactoryProvider.get());
  }

  public static QnaModule_ProvideRioFactoryFactory create(QnaModule module,
      Provider<ConfigProvider<RenteRa>> renteRaProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider) {
    return new QnaModule_ProvideRioFactoryFactory(module, renteRaProvider, clientCommonFactoryProvider);
  }

  public static RioFactory provideRioFactory(QnaModule instance,
      ConfigProvider<RenteRa> renteRa, AnalyticsProvider clientCommonFactory) {
    // A null from the module is not returned; the next line throws NullPointerException instead.
    RioFactory rioFactory = instance.provideRioFactory(renteRa, clientCommonFactory);
    // The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(rioFactory);
    return rioFactory;
  }
}
