/*
 * Entry point that hands out the barcode scanner's feature factory.
 */
package com.pelnenix.camera.barcode_scanner.api

interface BarcodeScannerAPI {
    fun featureFactory(): BarcodeScannerFeatureFactory
}
