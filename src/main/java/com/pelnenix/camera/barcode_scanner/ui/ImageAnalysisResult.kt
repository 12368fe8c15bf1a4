/*
 * Bridges analyzer callbacks to the fragment. The first outcome after each resume stops the scan
 * animation, beeps on success, and goes to the hosting activity.
 */
package com.pelnenix.camera.barcode_scanner.ui

import com.pelnenix.camera.barcode_scanner.analyzer.BarcodeScannerResult
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerHost

class ImageAnalysisResult(private val fragment: BarcodeScannerFragment): BarcodeScannerResult {
    override fun success(result: String) {
        // Only the first call wins; later barcodes or frames get false and are dropped.
        if (fragment.resultDelivered.compareAndSet(false, true)) {
            // A detached fragment has no context, so the result is dropped while the flag stays
            // set.
            fragment.context ?: return
            fragment.binding.scannerIndicator.clearAnimation()
            try {
                val mediaPlayer = fragment.mediaPlayer
                if (mediaPlayer != null) {
                    mediaPlayer.start()
                }
            } catch (x: Exception) {
                x.printStackTrace()
            }
            (fragment.requireActivity() as? BarcodeScannerHost)?.scanSuccess(result)
                ?: throw IllegalArgumentException("BarcodeScannerHost not implemented in activity")

        }
    }

    override fun failure() {
        if (fragment.resultDelivered.compareAndSet(false, true)) {
            fragment.notifyScanFailed()
        }
    }

}
