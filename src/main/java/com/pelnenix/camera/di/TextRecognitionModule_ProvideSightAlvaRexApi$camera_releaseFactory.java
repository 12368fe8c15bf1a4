package com.pelnenix.camera.di;

import com.pelnenix.camera.text_recognition.remote.SightAlvaRexApi;

import javax.inject.Provider;

import k8.b_2;

import dagger.internal.Preconditions;

/**
 * Needs no module instance, since TextRecognitionModule is used through INSTANCE.
 */
public final class TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory implements Provider<SightAlvaRexApi> {
  public final Provider<b_2> dependencyProvider;

  public TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory(
      Provider<b_2> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SightAlvaRexApi get() {
    // b_2 is fetched from its provider on every call, so this factory never keeps it.
    return provideSightAlvaRexApi$camera_release(dependencyProvider.get());
  }

  public static TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory create(
      Provider<b_2> dependencyProvider) {
    return new TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory(dependencyProvider);
  }

  public static SightAlvaRexApi provideSightAlvaRexApi$camera_release(
      b_2 dependencyProvider) {
    SightAlvaRexApi api = TextRecognitionModule.INSTANCE.provideSightAlvaRexApi$camera_release(dependencyProvider);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
