package com.pelnenix.paq.screens.postquestion.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PaqEditorViewModel_HiltModules {

    private PaqEditorViewModel_HiltModules() {
    }

    /**
     * Binds PaqEditorViewModel to ViewModel so the Hilt view model factory can build it.
     */
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the PaqEditorViewModel as a ViewModel.
         *
         * @param viewModel The PaqEditorViewModel.
         * @return The ViewModel instance.
         */
        @Binds
        public abstract ViewModel binds(PaqEditorViewModel viewModel);
    }

    /**
     * Supplies the string key for this view model.
     */
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Provides the key naming this ViewModel class.
         *
         * @return The key string.
         */
        @Provides
        public static String provide() {
            // Must equal the view model's fully qualified class name. Update it if the class is
            // renamed or moved.
            return "com.pelnenix.paq.screens.postquestion.ui.PaqEditorViewModel";
        }
    }
}
