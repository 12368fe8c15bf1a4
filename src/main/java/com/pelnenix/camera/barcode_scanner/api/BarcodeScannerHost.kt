/*
 * Contract the hosting activity must implement to receive scan results.
 */
package com.pelnenix.camera.barcode_scanner.api

interface BarcodeScannerHost {
    fun scanSuccess(result: String)
    fun scanFailed()
}
