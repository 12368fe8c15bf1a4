/*
 * Dagger provider of a String key. get and provide both return
 * IAPViewModel_HiltModules.KeyModule.provide() after a non-null check, and create hands out one
 * shared factory.
 */
package com.pelnenix.iap.impl.ui;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IAPViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
   @Override
   public String get() {
    return provide();
   }

   public static IAPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created holder instance serves every caller.
    return InstanceHolder.INSTANCE;
   }

   public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(IAPViewModel_HiltModules.KeyModule.provide());
   }

   private static final class InstanceHolder {
      private static final IAPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IAPViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
