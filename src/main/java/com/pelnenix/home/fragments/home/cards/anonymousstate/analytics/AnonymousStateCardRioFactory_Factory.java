package com.pelnenix.home.fragments.home.cards.anonymousstate.analytics;

import javax.inject.Provider;

import rf.RioClientCommonFactory;

/**
 * Builds a new AnonymousStateCardRioFactory per get(). Its single dependency is resolved at that
 * call, not when this provider is made.
 */
public final class AnonymousStateCardRioFactory_Factory implements Provider<AnonymousStateCardRioFactory> {
  private final Provider<RioClientCommonFactory> paramsFactoryProvider;

  public AnonymousStateCardRioFactory_Factory(
      Provider<RioClientCommonFactory> paramsFactoryProvider) {
    this.paramsFactoryProvider = paramsFactoryProvider;
  }

  @Override
  public AnonymousStateCardRioFactory get() {
    return newInstance(paramsFactoryProvider.get());
  }

  public static AnonymousStateCardRioFactory_Factory create(
      Provider<RioClientCommonFactory> paramsFactoryProvider) {
    return new AnonymousStateCardRioFactory_Factory(paramsFactoryProvider);
  }

  public static AnonymousStateCardRioFactory newInstance(RioClientCommonFactory paramsFactory) {
    return new AnonymousStateCardRioFactory(paramsFactory);
  }
}
