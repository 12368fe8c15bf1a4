/*
 * Hands out the IAPPaywallFactory that QnaModule builds, and needs no other dependency.
 */
package com.pelnenix.di;

import com.pelnenix.iap.impl.IAPPaywallFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its only dependency is the module, so each get() calls QnaModule.provideIAPPaywallFactory
 * through the Preconditions wrapper.
 */
public final class QnaModule_ProvideIAPPaywallFactoryFactory implements Provider<IAPPaywallFactory> {
  private final QnaModule module;

  public QnaModule_ProvideIAPPaywallFactoryFactory(QnaModule module) {
    this.module = module;
  }

  @Override
  public IAPPaywallFactory get() {
    return provideIAPPaywallFactory(module);
  }

  public static QnaModule_ProvideIAPPaywallFactoryFactory create(QnaModule module) {
    return new QnaModule_ProvideIAPPaywallFactoryFactory(module);
  }

  /**
   * The module's result must be non-null; checkNotNullFromProvides throws rather than return null.
   * Callers that already hold a QnaModule can call this directly without building the factory.
   */
  public static IAPPaywallFactory provideIAPPaywallFactory(QnaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIAPPaywallFactory());
  }
}
