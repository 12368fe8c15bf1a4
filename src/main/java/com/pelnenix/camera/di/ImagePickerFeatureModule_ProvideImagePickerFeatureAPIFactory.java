/*
 * Produces the CameraFeatureAPI by passing a freshly resolved TextRecognitionApi into the module's
 * factory method. get() pulls the dependency and calls the static helper, which enforces a
 * non-null return. create() is a plain constructor wrapper used when wiring the graph.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.CameraFeatureAPI;
import com.pelnenix.camera.text_recognition.TextRecognitionApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory implements Provider<CameraFeatureAPI> {
  public final ImagePickerFeatureModule module;

  /**
   * Queried once per get() call, so any sharing of the TextRecognitionApi instance depends on this
   * provider, not on the factory.
   */
  public final Provider<TextRecognitionApi> textRecognitionApiProvider;

  public ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory(
      ImagePickerFeatureModule module, Provider<TextRecognitionApi> textRecognitionApiProvider) {
    this.module = module;
    this.textRecognitionApiProvider = textRecognitionApiProvider;
  }

  @Override
  public CameraFeatureAPI get() {
    return provideImagePickerFeatureAPI(module, textRecognitionApiProvider.get());
  }

  public static ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory create(
      ImagePickerFeatureModule module, Provider<TextRecognitionApi> textRecognitionApiProvider) {
    return new ImagePickerFeatureModule_ProvideImagePickerFeatureAPIFactory(module, textRecognitionApiProvider);
  }

  public static CameraFeatureAPI provideImagePickerFeatureAPI(ImagePickerFeatureModule instance,
      TextRecognitionApi textRecognitionApi) {
    CameraFeatureAPI api = instance.provideImagePickerFeatureAPI(textRecognitionApi);
    // A null API from the module stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
