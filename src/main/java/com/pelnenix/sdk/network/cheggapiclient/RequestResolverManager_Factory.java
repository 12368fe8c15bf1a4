/*
 * Dagger factory for RequestResolverManager, which needs no dependencies, so create always returns
 * one shared factory; get, provideInstance and newRequestResolverManager each construct a new
 * manager.
 */
package com.pelnenix.sdk.network.cheggapiclient;

import dagger.internal.Factory;

public final class RequestResolverManager_Factory implements Factory<RequestResolverManager> {
  private static final RequestResolverManager_Factory INSTANCE = new RequestResolverManager_Factory();

  @Override
  public RequestResolverManager get() {
    return provideInstance();
  }

  public static RequestResolverManager provideInstance() {
    return new RequestResolverManager();
  }

  public static RequestResolverManager_Factory create() {
    return INSTANCE;
  }

  public static RequestResolverManager newRequestResolverManager() {
    return new RequestResolverManager();
  }
}
