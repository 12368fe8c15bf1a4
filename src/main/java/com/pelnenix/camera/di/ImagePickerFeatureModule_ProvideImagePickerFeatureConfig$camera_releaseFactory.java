/*
 * Resolves the camera feature's CameraFeatureConfig: the module turns a CameraConfigProvider into
 * the config, and the static helper rejects null. The factory keeps no result, so each get()
 * repeats both the provider lookup and the module call.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.config.CameraConfigProvider;
import com.pelnenix.camera.config.CameraFeatureConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory implements Provider<CameraFeatureConfig> {
  public final ImagePickerFeatureModule module;

  /**
   * Source of the CameraConfigProvider handed to the module on every get().
   */
  public final Provider<CameraConfigProvider> configProvider;

  public ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory(
      ImagePickerFeatureModule module, Provider<CameraConfigProvider> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CameraFeatureConfig get() {
    return provideImagePickerFeatureConfig$camera_release(module, configProvider.get());
  }

  public static ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory create(
      ImagePickerFeatureModule module, Provider<CameraConfigProvider> configProvider) {
    return new ImagePickerFeatureModule_ProvideImagePickerFeatureConfig$camera_releaseFactory(module, configProvider);
  }

  public static CameraFeatureConfig provideImagePickerFeatureConfig$camera_release(
      ImagePickerFeatureModule instance, CameraConfigProvider configProvider) {
    CameraFeatureConfig config = instance.provideImagePickerFeatureConfig$camera_release(configProvider);
    // A null config from the module causes a NullPointerException here rather than later, inside
    // the camera feature.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
