/*
 * Registers PaqSimilarContentViewModel with the injection graph through two modules: one binds the
 * concrete class to ViewModel, and the other supplies its fully qualified class name as the key
 * string.
 */
package com.pelnenix.paq.screens.similarcontent.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PaqSimilarContentViewModel_HiltModules {

    private PaqSimilarContentViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(PaqSimilarContentViewModel paqSimilarContentViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static String provide() {
            return "com.pelnenix.paq.screens.similarcontent.ui.PaqSimilarContentViewModel";
        }
    }
}
