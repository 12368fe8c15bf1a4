/*
 * Provides SigninPluginExecutor instances. create returns one shared factory from a lazily loaded
 * holder class, and get builds a new executor on each call.
 */
package com.pelnenix.sdk.auth;

public final class SigninPluginExecutor_Factory implements javax.inject.Provider<SigninPluginExecutor> {
  @Override
  public SigninPluginExecutor get() {
    return newInstance();
  }

  public static SigninPluginExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SigninPluginExecutor newInstance() {
    return new SigninPluginExecutor();
  }

  private static final class InstanceHolder {
    private static final SigninPluginExecutor_Factory INSTANCE = new SigninPluginExecutor_Factory();
  }
}
