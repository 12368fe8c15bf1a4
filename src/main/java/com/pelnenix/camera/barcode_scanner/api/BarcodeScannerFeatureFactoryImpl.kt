/*
 * Builds a new barcode scanner fragment on every read of the property, so callers never share one
 * instance.
 */
package com.pelnenix.camera.barcode_scanner.api

import androidx.fragment.app.Fragment
import com.pelnenix.camera.barcode_scanner.ui.BarcodeScannerFragment

class BarcodeScannerFeatureFactoryImpl : BarcodeScannerFeatureFactory {

    override val barcodeScannerFragment: Fragment
        get() {
            return BarcodeScannerFragment.newInstance()
        }
}
