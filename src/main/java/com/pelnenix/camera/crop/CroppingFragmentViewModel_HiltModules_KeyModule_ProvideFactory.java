/*
 * Supplies the String from CroppingFragmentViewModel_HiltModules.KeyModule.provide as a Provider.
 * create always returns the same shared factory, and each get calls provide again rather than
 * caching the value.
 */
package com.pelnenix.camera.crop;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(CroppingFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CroppingFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
