/*
 * Supplies a BarcodeScannerAPI to the dependency graph by delegating to the module instance it
 * holds. Nothing is cached, so every get() asks the module again and then rejects a null result.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerAPI;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ImagePickerFeatureModule_ProvideBarcodeScannerAPIFactory implements Provider<BarcodeScannerAPI> {
  /**
   * Module the provider calls into, kept for the factory's whole life and shared by every get().
   */
  public final ImagePickerFeatureModule module;

  public ImagePickerFeatureModule_ProvideBarcodeScannerAPIFactory(ImagePickerFeatureModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScannerAPI get() {
    // Goes through the static form, so graph lookups and direct callers share one null check.
    return provideBarcodeScannerAPI(module);
  }

  public static ImagePickerFeatureModule_ProvideBarcodeScannerAPIFactory create(
      ImagePickerFeatureModule module) {
    return new ImagePickerFeatureModule_ProvideBarcodeScannerAPIFactory(module);
  }

  /**
   * Static form for callers that hold the module directly; the result goes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static BarcodeScannerAPI provideBarcodeScannerAPI(ImagePickerFeatureModule instance) {
    BarcodeScannerAPI api = instance.provideBarcodeScannerAPI();
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
