/*
 * Two Hilt modules for NewHomeViewModel. BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the string key it is looked up by.
 */
package com.pelnenix.home.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class NewHomeViewModel_HiltModules {
  private NewHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(NewHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.pelnenix.home.fragments.home.NewHomeViewModel";
    }
  }
}
