/*
 * Supplies the fragment that shows the barcode scanner screen.
 */
package com.pelnenix.camera.barcode_scanner.api

import androidx.fragment.app.Fragment

interface BarcodeScannerFeatureFactory {
    val barcodeScannerFragment: Fragment
}
