/*
 * Dagger modules that register the image picker's view model with Hilt. BindsModule binds
 * ImagePickerActivityViewModel as a ViewModel, and KeyModule supplies that class's fully qualified
 * name as a String.
 */
package com.pelnenix.camera.imagepicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class ImagePickerActivityViewModel_HiltModules {
	private ImagePickerActivityViewModel_HiltModules() {
	}

	@Module
	public abstract static class BindsModule {
		private BindsModule() {
		}

		@Binds
		public abstract ViewModel binds(ImagePickerActivityViewModel vm);
	}

	@Module
	public static final class KeyModule {
		private KeyModule() {
		}

		@Provides
		public static String provide() {
			return "com.pelnenix.camera.imagepicker.ImagePickerActivityViewModel";
		}
	}
}
