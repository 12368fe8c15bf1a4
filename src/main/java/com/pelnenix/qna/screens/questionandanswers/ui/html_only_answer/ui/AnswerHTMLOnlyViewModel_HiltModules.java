/*
 * Holds two Dagger modules for the view model. One supplies its fully qualified class name as a
 * String, and the other binds it to the ViewModel type.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AnswerHTMLOnlyViewModel_HiltModules {
  private AnswerHTMLOnlyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui.AnswerHTMLOnlyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a request for a ViewModel be met with the injected AnswerHTMLOnlyViewModel.
     */
    @Binds
    public abstract ViewModel binds(AnswerHTMLOnlyViewModel vm);
  }
}
