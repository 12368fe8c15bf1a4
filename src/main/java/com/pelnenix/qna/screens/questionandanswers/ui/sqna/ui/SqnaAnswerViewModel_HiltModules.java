/*
 * Dagger modules for SqnaAnswerViewModel. One binds it as a ViewModel, and the other supplies a
 * String holding the view model's fully qualified class name.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class SqnaAnswerViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(SqnaAnswerViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static String provide() {
            return "com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.SqnaAnswerViewModel";
        }
    }

    /**
     * Private constructors keep these holder classes from being instantiated.
     */
    private SqnaAnswerViewModel_HiltModules() {
    }
}
