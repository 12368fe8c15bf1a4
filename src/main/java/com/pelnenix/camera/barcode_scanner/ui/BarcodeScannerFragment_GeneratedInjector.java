/*
 * Callback the component implements to inject a barcode scanner fragment's fields.
 */
package com.pelnenix.camera.barcode_scanner.ui;

public interface BarcodeScannerFragment_GeneratedInjector {
  void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment);
}
