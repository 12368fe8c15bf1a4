/*
 * Dagger factory that creates a new PelnenixUserProfileProvider on every get(), passing the
 * current Context. The constructor reads and may write the stored version, so each call repeats
 * that check.
 */
package com.pelnenix.abtest;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PelnenixUserProfileProvider_Factory implements Factory<PelnenixUserProfileProvider> {
  private final Provider<Context> contextProvider;

  public PelnenixUserProfileProvider_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PelnenixUserProfileProvider get() {  
    return new PelnenixUserProfileProvider(contextProvider.get());
  }

  public static Factory<PelnenixUserProfileProvider> create(Provider<Context> contextProvider) {  
    return new PelnenixUserProfileProvider_Factory(contextProvider);
  }
}
