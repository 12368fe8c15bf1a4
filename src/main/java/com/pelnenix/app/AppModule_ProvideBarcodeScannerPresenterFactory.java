/*
 * Supplies a BarcodeScannerPresenter to Dagger by delegating to
 * AppModule.provideBarcodeScannerPresenter. get() goes through the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package com.pelnenix.app;

import com.pelnenix.barcode_scanner.BarcodeScannerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBarcodeScannerPresenterFactory implements Factory<BarcodeScannerPresenter> {
  private final AppModule module;

  public AppModule_ProvideBarcodeScannerPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideBarcodeScannerPresenterFactory create(AppModule module) {
    return new AppModule_ProvideBarcodeScannerPresenterFactory(module);
  }

  /**
   * Can be called without a factory instance. It calls the module method on every invocation, so
   * this class itself caches nothing.
   */
  public static BarcodeScannerPresenter provideBarcodeScannerPresenter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBarcodeScannerPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BarcodeScannerPresenter get() {
    return provideBarcodeScannerPresenter(module);
  }
}
