/*
 * Hands out the IAPResultNotifier that IAPModule builds and takes no dependencies of its own.
 * get() delegates to the static method, which calls the module each time and rejects a null result
 * through Preconditions.checkNotNull; no instance is held here, so any sharing of one notifier is
 * up to the module.
 */
package com.pelnenix.iap.impl.di;

import com.pelnenix.iap.impl.IAPResultNotifier;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class IAPModule_ProvideIAPPurchaseResultNotifierFactory implements Provider {
  private final IAPModule module;

  public IAPModule_ProvideIAPPurchaseResultNotifierFactory(IAPModule module) {
    this.module = module;
  }

  public static IAPModule_ProvideIAPPurchaseResultNotifierFactory create(IAPModule module) {
    return new IAPModule_ProvideIAPPurchaseResultNotifierFactory(module);
  }

  public static IAPResultNotifier provideIAPPurchaseResultNotifier(IAPModule module) {
    IAPResultNotifier notifier = module.provideIAPPurchaseResultNotifier();
    Preconditions.checkNotNull(notifier);
    return notifier;
  }

  @Override
  public IAPResultNotifier get() {
    return provideIAPPurchaseResultNotifier(module);
  }
}
