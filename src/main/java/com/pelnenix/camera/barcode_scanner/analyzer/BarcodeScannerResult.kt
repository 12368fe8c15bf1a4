/*
 * Receives the analyzer's outcome, either a decoded barcode string or a failure.
 */
package com.pelnenix.camera.barcode_scanner.analyzer

interface BarcodeScannerResult {

    fun success(result: String)

    fun failure()
}
