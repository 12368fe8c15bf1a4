/*
 * Registers EcAnswersViewModel with Hilt's view model lookup. KeyModule adds the class name to the
 * key set, and BindsModule maps the same name to the instance as a ViewModel.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcAnswersViewModel_HiltModules {
  private EcAnswersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule, or the key and the map entry are left
      // unpaired.
      return "com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.EcAnswersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EcAnswersViewModel vm);
  }
}
