/*
 * Holds two Dagger modules for PaqSubjectSelectorViewModel: BindsModule exposes it as a ViewModel
 * binding, and KeyModule provides a String key equal to its fully qualified class name.
 */
package com.pelnenix.paq.screens.subject.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PaqSubjectSelectorViewModel_HiltModules {
  private PaqSubjectSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PaqSubjectSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The string is the ViewModel class's full name.
      return "com.pelnenix.paq.screens.subject.ui.PaqSubjectSelectorViewModel";
    }
  }
}
