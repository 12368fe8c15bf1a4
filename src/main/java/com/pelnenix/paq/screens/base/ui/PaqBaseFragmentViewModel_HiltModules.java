/*
 * Registers PaqBaseFragmentViewModel for view-model lookup by class name. BindsModule binds it as
 * a ViewModel into the view-model map under its class name, and KeyModule adds that same name to
 * the key set. Private constructors stop the outer class and KeyModule from being instantiated,
 * and BindsModule from being subclassed outside this file.
 */
package com.pelnenix.paq.screens.base.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaqBaseFragmentViewModel_HiltModules {

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The map key has to stay identical to the string in KeyModule, because the name from the
         * key set is the one looked up in this map.
         */
        @Binds
        @IntoMap
        @StringKey("com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(PaqBaseFragmentViewModel paqBaseFragmentViewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the name to the key set rather than replacing it, so each view model's module can
         * contribute its own entry.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel";
        }
    }

    private PaqBaseFragmentViewModel_HiltModules() {
    }
}
