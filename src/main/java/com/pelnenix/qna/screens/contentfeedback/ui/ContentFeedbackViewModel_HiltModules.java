/*
 * Holds two Dagger modules for ContentFeedbackViewModel: BindsModule exposes the view model as a
 * ViewModel through @Binds, and KeyModule provides its fully qualified class name as a String.
 * Private constructors keep every class here a holder of declarations only.
 */
package com.pelnenix.qna.screens.contentfeedback.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class ContentFeedbackViewModel_HiltModules {
  private ContentFeedbackViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ContentFeedbackViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      return "com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackViewModel";
    }
  }
}
