/*
 * Builds the ImagePickerFeatureCoroutine from two inputs: the held module and a CoroutineScope
 * taken from its own provider. Each get() first resolves the scope, then hands it to the module
 * method and checks the result for null.
 */
package com.pelnenix.camera.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ImagePickerFeatureModule_ProvideImagePickerCoroutine$camera_releaseFactory implements Provider<ImagePickerFeatureCoroutine> {
  public final ImagePickerFeatureModule module;

  public final Provider<CoroutineScope> scopeProvider;

  public ImagePickerFeatureModule_ProvideImagePickerCoroutine$camera_releaseFactory(
      ImagePickerFeatureModule module, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ImagePickerFeatureCoroutine get() {
    // The scope provider is resolved before the module runs, so a failure there surfaces before
    // any coroutine object exists.
    return provideImagePickerCoroutine$camera_release(module, scopeProvider.get());
  }

  public static ImagePickerFeatureModule_ProvideImagePickerCoroutine$camera_releaseFactory create(
      ImagePickerFeatureModule module, Provider<CoroutineScope> scopeProvider) {
    return new ImagePickerFeatureModule_ProvideImagePickerCoroutine$camera_releaseFactory(module, scopeProvider);
  }

  public static ImagePickerFeatureCoroutine provideImagePickerCoroutine$camera_release(
      ImagePickerFeatureModule instance, CoroutineScope scope) {
    ImagePickerFeatureCoroutine coroutine = instance.provideImagePickerCoroutine$camera_release(scope);
    // Throws NullPointerException if the module returned null, instead of passing null on to
    // consumers.
    Preconditions.checkNotNullFromProvides(coroutine);
    return coroutine;
  }
}
