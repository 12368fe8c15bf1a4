/*
 * Registers HomeViewModel with Hilt's view model lookup. BindsModule puts the view model into the
 * view model map, and KeyModule adds its key to the key set.
 */
package com.pelnenix.home.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide, which is the class's fully
     * qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnenix.home.fragments.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelnenix.home.fragments.home.HomeViewModel";
    }
  }
}
