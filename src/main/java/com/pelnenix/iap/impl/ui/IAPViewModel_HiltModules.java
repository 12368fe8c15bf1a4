/*
 * Holds two Dagger modules for IAPViewModel. One binds the view model as a ViewModel, and the
 * other provides its fully qualified class name as a String key.
 */
package com.pelnenix.iap.impl.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class IAPViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        public abstract ViewModel binds(IAPViewModel viewModel);

        private BindsModule() {
        }
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        public static String provide() {
            return "com.pelnenix.iap.impl.ui.IAPViewModel";
        }

        private KeyModule() {
        }
    }

    private IAPViewModel_HiltModules() {
    }
}
