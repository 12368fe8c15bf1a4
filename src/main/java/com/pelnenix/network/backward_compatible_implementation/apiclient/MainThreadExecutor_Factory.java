/*
 * Provides MainThreadExecutor instances for injection: create returns one shared factory held
 * lazily in InstanceHolder, while get and newInstance build a new executor on every call.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient;

import javax.inject.Provider;

public final class MainThreadExecutor_Factory implements Provider<MainThreadExecutor> {
  
  @Override
  public MainThreadExecutor get() {
    return newInstance();
  }
  
  public static MainThreadExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }
  
  public static MainThreadExecutor newInstance() {
    return new MainThreadExecutor();
  }
  
  public static final class InstanceHolder {
    private static final MainThreadExecutor_Factory INSTANCE = new MainThreadExecutor_Factory();

    private InstanceHolder() {}
  }
}
