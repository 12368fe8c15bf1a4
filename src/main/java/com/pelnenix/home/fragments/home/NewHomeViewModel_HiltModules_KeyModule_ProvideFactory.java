/*
 * Supplies the NewHomeViewModel key string through one shared, stateless factory object. Both get
 * and the static provide return KeyModule's value after a null check.
 */
package com.pelnenix.home.fragments.home;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NewHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static NewHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = NewHomeViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if KeyModule returns null, so a missing key fails here rather
    // than during lookup.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class first loads, which is on the first
   * call to create.
   */
  public static final class InstanceHolder {
    private static final NewHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NewHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
