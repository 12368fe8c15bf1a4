/*
 * Exposes StudyModule's barcode-scanner provider as a javax.inject.Provider. Callers can use an
 * instance made by create, or call the static method with the module.
 */
package com.pelnenix.inject;

import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Holds only the module. Every get() calls provideBarcodeScannerAPI again and passes the result
 * through Preconditions.checkNotNullFromProvides.
 */
public final class StudyModule_ProvideBarcodeScannerAPIFactory implements Provider<BarcodeScannerApi> {
  private final StudyModule module;

  public StudyModule_ProvideBarcodeScannerAPIFactory(StudyModule module) {
    this.module = module;
  }

  public static StudyModule_ProvideBarcodeScannerAPIFactory create(StudyModule module) {
    return new StudyModule_ProvideBarcodeScannerAPIFactory(module);
  }

  public static BarcodeScannerApi provideBarcodeScannerAPI(StudyModule module) {

    // There are no dependencies, so the static form needs only the module. A null result throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBarcodeScannerAPI());
  }

  @Override
  public BarcodeScannerApi get() {
    return provideBarcodeScannerAPI(module);
  }
}
