/*
 * Produces SharedPreferences through SDKModule.provideSharedPreferences, passing it the Context
 * from appContextProvider, which get() resolves again on every call. A null from the module
 * becomes a NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideSharedPreferencesFactory implements Provider {
  private final SDKModule module;

  private final Provider<Context> appContextProvider;

  public SDKModule_ProvideSharedPreferencesFactory(
      SDKModule module,
      Provider<Context> appContextProvider) {  
    this.module = module;  
    this.appContextProvider = appContextProvider;
  }

  @Override 
  public SharedPreferences get() {
    return provideSharedPreferences(module, appContextProvider.get());
  }

  public static SDKModule_ProvideSharedPreferencesFactory create(
      SDKModule module,
      Provider<Context> appContextProvider) {
    return new SDKModule_ProvideSharedPreferencesFactory(module, appContextProvider);
  }

  /**
   * Static form for callers that already hold the Context; it applies the same null check as
   * get().
   */
  public static SharedPreferences provideSharedPreferences(SDKModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(appContext));
  }
}
