/*
 * Builds SdkUserDataCleanerImpl objects for dependency injection: create() stores a Refresher
 * provider and a TosRepository provider, and each get() pulls one value from each and passes them
 * to newInstance, which calls the constructor.
 */
package com.pelnenix.iap.impl;

import app.refresh.Refresher;
import app.tos.TosRepository;

import javax.inject.Provider;

public final class SdkUserDataCleanerImpl_Factory implements Provider<SdkUserDataCleanerImpl> {
  private final Provider<Refresher> antiCheatServiceProvider;

  private final Provider<TosRepository> legalInfoServiceProvider;

  public SdkUserDataCleanerImpl_Factory(Provider<Refresher> antiCheatServiceProvider,
      Provider<TosRepository> legalInfoServiceProvider) {
    this.antiCheatServiceProvider = antiCheatServiceProvider;
    this.legalInfoServiceProvider = legalInfoServiceProvider;
  }

  @Override
  public SdkUserDataCleanerImpl get() {
    // Both providers are asked again on every call, so whether built objects share these
    // dependencies depends on how those providers are scoped.
    return newInstance(antiCheatServiceProvider.get(), legalInfoServiceProvider.get());
  }

  public static SdkUserDataCleanerImpl_Factory create(
      Provider<Refresher> antiCheatServiceProvider,
      Provider<TosRepository> legalInfoServiceProvider) {
    return new SdkUserDataCleanerImpl_Factory(antiCheatServiceProvider, legalInfoServiceProvider);
  }

  public static SdkUserDataCleanerImpl newInstance(Refresher antiCheatService,
      TosRepository legalInfoService) {
    return new SdkUserDataCleanerImpl(antiCheatService, legalInfoService);
  }
}
