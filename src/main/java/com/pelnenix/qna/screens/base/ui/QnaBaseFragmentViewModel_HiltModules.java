/*
 * Holds two Dagger modules for QnaBaseFragmentViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as a String key.
 */
package com.pelnenix.qna.screens.base.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class QnaBaseFragmentViewModel_HiltModules {
  private QnaBaseFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(QnaBaseFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel";
    }
  }
}
