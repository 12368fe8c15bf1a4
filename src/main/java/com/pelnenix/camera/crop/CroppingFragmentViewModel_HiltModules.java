/*
 * Two modules for CroppingFragmentViewModel: one binds it under the ViewModel type, and the other
 * provides its fully qualified class name as a String key. Private constructors keep all three
 * classes from being instantiated.
 */
package com.pelnenix.camera.crop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class CroppingFragmentViewModel_HiltModules {
	private CroppingFragmentViewModel_HiltModules() {
	}

	@Module
	public abstract static class BindsModule {
		private BindsModule() {
		}

		@Binds
		public abstract ViewModel binds(CroppingFragmentViewModel vm);
	}

	@Module
	public static final class KeyModule {
		private KeyModule() {
		}

		@Provides
		public static String provide() {
			return "com.pelnenix.camera.crop.CroppingFragmentViewModel";
		}
	}
}
