/*
 * Registers the question-and-answers ViewModel with Hilt: one module binds the ViewModel, and the
 * other supplies its key.
 */
package com.pelnenix.qna.screens.questionandanswers.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class QuestionAndAnswersViewModel_HiltModules {
  private QuestionAndAnswersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(QuestionAndAnswersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the fully qualified name of the ViewModel class.
      return "com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersViewModel";
    }
  }
}
