package com.pelnenix.iap.impl.di;

import android.content.Context;

import com.pelnenix.iap.api.PelnenixIAP;
import com.pelnenix.iap.api.network.IAPApi;
import com.pelnenix.iap.impl.IAPLibraryCallbacks;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider for PelnenixIAP. It keeps no instance, so every get() asks the module again with freshly
 * fetched dependencies.
 */
public final class IAPModule_ProvidePelnenixIAPFactory implements Provider {
  private final IAPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAPApi> iapApiProvider;

  private final Provider<IAPLibraryCallbacks> iapLibraryCallbacksProvider;

  public IAPModule_ProvidePelnenixIAPFactory(
      IAPModule module,
      Provider<Context> contextProvider,
      Provider<IAPApi> iapApiProvider,
      Provider<IAPLibraryCallbacks> iapLibraryCallbacksProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.iapApiProvider = iapApiProvider;
    this.iapLibraryCallbacksProvider = iapLibraryCallbacksProvider;
  }

  public static IAPModule_ProvidePelnenixIAPFactory create(
      IAPModule module,
      Provider<Context> contextProvider,
      Provider<IAPApi> iapApiProvider,
      Provider<IAPLibraryCallbacks> iapLibraryCallbacksProvider) {
    return new IAPModule_ProvidePelnenixIAPFactory(module, contextProvider, iapApiProvider,
        iapLibraryCallbacksProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. The module's result goes
   * through Preconditions before it is returned.
   */
  public static PelnenixIAP providePelnenixIAP(IAPModule module, Context context, IAPApi iapApi,
      IAPLibraryCallbacks iapLibraryCallbacks) {
    PelnenixIAP pelnenixIAP = module.providePelnenixIAP(context, iapApi, iapLibraryCallbacks);
    Preconditions.checkNotNull(pelnenixIAP);
    return pelnenixIAP;
  }

  @Override
  public PelnenixIAP get() {
    // Each dependency provider is queried once per call, in the order context, API, callbacks.
    return providePelnenixIAP(module, contextProvider.get(), iapApiProvider.get(), iapLibraryCallbacksProvider.get());
  }
}
