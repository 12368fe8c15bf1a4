package com.pelnenix.qna.screens.fullscreen.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class FullScreenQnaViewModel_HiltModules {
  private FullScreenQnaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete class as a ViewModel, so it joins the set of ViewModels.
     */
    @Binds
    public abstract ViewModel binds(FullScreenQnaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.pelnenix.qna.screens.fullscreen.ui.FullScreenQnaViewModel";
    }
  }
}
