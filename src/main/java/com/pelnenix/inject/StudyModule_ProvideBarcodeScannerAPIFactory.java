package com.pelnenix.inject;

import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi;

import javax.inject.Provider;

import yd.e_2;

/**
 * Holds only the module. Every get() calls provideBarcodeScannerAPI again and passes the result
 * through e_2.f.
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

    return e_2.f(module.provideBarcodeScannerAPI());
  }

  @Override
  public BarcodeScannerApi get() {
    return provideBarcodeScannerAPI(module);
  }
}
