/*
 * A single shared Provider of KeyModule's string. Both get and the static provide call
 * KeyModule.provide and pass the result through Dagger's Preconditions, which rejects null. create
 * always returns the one instance.
 */
package com.pelnenix.camera.imagepicker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImagePickerActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder class, so the shared
   * instance is created lazily.
   */
  private static final class InstanceHolder {
    private static final ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePickerActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
