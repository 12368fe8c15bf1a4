/*
 * Registers FullScreenQnaViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to
 * the set marked HiltViewModelMap.KeySet. The two strings are written separately, so changing one
 * without the other leaves the map key and the key-set entry different for this view model.
 */
package com.pelnenix.qna.screens.fullscreen.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullScreenQnaViewModel_HiltModules {
  private FullScreenQnaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FullScreenQnaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel";
    }
  }
}
