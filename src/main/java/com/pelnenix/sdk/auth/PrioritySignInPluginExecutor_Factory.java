/*
 * Provides PrioritySignInPluginExecutor instances. create returns one shared factory kept in a
 * lazily loaded holder class, while get and newInstance build a new executor on every call.
 */
package com.pelnenix.sdk.auth;

public final class PrioritySignInPluginExecutor_Factory implements javax.inject.Provider<PrioritySignInPluginExecutor> {
  @Override
  public PrioritySignInPluginExecutor get() {
    return newInstance();
  }

  public static PrioritySignInPluginExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrioritySignInPluginExecutor newInstance() {
    return new PrioritySignInPluginExecutor();
  }

  private static final class InstanceHolder {
    private static final PrioritySignInPluginExecutor_Factory INSTANCE = new PrioritySignInPluginExecutor_Factory();
  }
}
