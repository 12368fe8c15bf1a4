/*
 * Dagger factory that builds a new AmazonABTestService on each get() call, taking the Context and
 * user profile provider from their providers at that moment. Any singleton scoping happens outside
 * this factory.
 */
package com.pelnenix.abtest;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonABTestService_Factory implements Factory<AmazonABTestService> {
  private final Provider<Context> contextProvider;
  private final Provider<PelnenixUserProfileProvider> userProfileProvider;

  public AmazonABTestService_Factory(
      Provider<Context> contextProvider,
      Provider<PelnenixUserProfileProvider> userProfileProvider) {  
    // Asserts fire only when Java assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public AmazonABTestService get() {  
    return new AmazonABTestService(contextProvider.get(), userProfileProvider.get());
  }

  public static Factory<AmazonABTestService> create(
      Provider<Context> contextProvider,
      Provider<PelnenixUserProfileProvider> userProfileProvider) {  
    return new AmazonABTestService_Factory(contextProvider, userProfileProvider);
  }
}
