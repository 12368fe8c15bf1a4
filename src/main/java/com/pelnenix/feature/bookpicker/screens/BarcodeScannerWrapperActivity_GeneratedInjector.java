/*
 * Hilt entry point installed in the activity component. The component implements the method, and
 * calling it fills BarcodeScannerWrapperActivity's injected fields.
 */
package com.pelnenix.feature.bookpicker.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarcodeScannerWrapperActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BarcodeScannerWrapperActivity_GeneratedInjector {
  void injectBarcodeScannerWrapperActivity(BarcodeScannerWrapperActivity barcodeScannerWrapperActivity);
}
