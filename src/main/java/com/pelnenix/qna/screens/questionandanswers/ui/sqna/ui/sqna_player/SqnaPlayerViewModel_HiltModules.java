/*
 * Groups two Dagger modules for SqnaPlayerViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule provides its fully qualified class name as a String.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class SqnaPlayerViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the modules.
   */
  private SqnaPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(SqnaPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SqnaPlayerViewModel";
    }
  }
}
