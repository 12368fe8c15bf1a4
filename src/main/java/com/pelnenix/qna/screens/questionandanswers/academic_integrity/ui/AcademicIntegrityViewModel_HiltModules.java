/*
 * Holds two Dagger modules for AcademicIntegrityViewModel. BindsModule exposes the view model
 * under the ViewModel type, and KeyModule supplies its fully qualified class name as a String.
 * Private constructors keep the outer class and both modules from being instantiated.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class AcademicIntegrityViewModel_HiltModules {
  private AcademicIntegrityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AcademicIntegrityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityViewModel";
    }
  }
}
