package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class EcAnswersViewModel_HiltModules {
  private EcAnswersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the fully qualified class name. Renaming or moving EcAnswersViewModel means
      // changing this string too, or the key no longer matches the binding.
      return "com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(EcAnswersViewModel vm);
  }
}
