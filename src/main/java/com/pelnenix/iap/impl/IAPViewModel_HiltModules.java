/*
 * Hilt modules that register IAPViewModel. BindsModule exposes it as a ViewModel, and KeyModule
 * supplies the string key it is filed under.
 */
package com.pelnenix.iap.impl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class IAPViewModel_HiltModules {
   private IAPViewModel_HiltModules() {
   }

   @Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      public abstract ViewModel binds(IAPViewModel vm);
   }

   @Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      public static String provide() {
         return "com.pelnenix.iap.impl.IAPViewModel";
      }
   }
}
