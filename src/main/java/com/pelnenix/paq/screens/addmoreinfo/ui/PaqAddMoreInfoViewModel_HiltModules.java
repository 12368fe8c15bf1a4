/*
 * Holds two modules for PaqAddMoreInfoViewModel: BindsModule exposes the view model under the
 * ViewModel type, and KeyModule provides its fully qualified class name as a String. Private
 * constructors stop the outer class and KeyModule from being instantiated, and BindsModule from
 * being subclassed outside this file.
 */
package com.pelnenix.paq.screens.addmoreinfo.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class PaqAddMoreInfoViewModel_HiltModules {

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(PaqAddMoreInfoViewModel paqAddMoreInfoViewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static String provide() {
            return "com.pelnenix.paq.screens.addmoreinfo.ui.PaqAddMoreInfoViewModel";
        }
    }

    private PaqAddMoreInfoViewModel_HiltModules() {
    }
}
