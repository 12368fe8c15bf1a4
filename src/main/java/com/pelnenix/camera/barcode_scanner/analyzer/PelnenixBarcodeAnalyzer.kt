/*
 * Runs ML Kit barcode detection, limited to EAN-8 and EAN-13, on each frame that CameraX image
 * analysis hands over. The first frame sets the overlay's source size. Each later frame becomes an
 * InputImage and is processed asynchronously. On success the overlay is redrawn and raw values go
 * to the result callback; on failure the failure method runs. The frame is closed once processing
 * completes, or at once if it holds no image.
 */
package com.pelnenix.camera.barcode_scanner.analyzer

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.util.Size
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.pelnenix.camera.barcode_scanner.utils.BarcodeGraphic
import com.pelnenix.camera.barcode_scanner.utils.GraphicOverlay
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class PelnenixBarcodeAnalyzer(
    private val result: BarcodeScannerResult,
    private val graphicOverlay: GraphicOverlay,
) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_EAN_13
            )
            .build()
    )

    // The overlay's source size is set once, from the first frame
    private var needsSourceInfo = true

    @OptIn(ExperimentalGetImage::class)
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        if (needsSourceInfo) {
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            graphicOverlay.apply {
                // A 90 or 270 degree frame is shown upright with its sides exchanged, so a 640x480
                // frame at 90 degrees gives a 480x640 source.
                if (rotationDegrees == 0 || rotationDegrees == 180) {
                    setImageSourceInfo(imageProxy.width, imageProxy.height, false)
                } else {
                    setImageSourceInfo(imageProxy.height, imageProxy.width, false)
                }
            }
            needsSourceInfo = false
        }

        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    // The last frame's boxes go before this frame's are drawn.
                    graphicOverlay.clear()
                    for (barcode in barcodes) {
                        graphicOverlay.addGraphic(BarcodeGraphic(graphicOverlay, barcode))

                        // Each barcode with a raw value calls success, so one frame can report
                        // several codes; the receiver decides which to keep.
                        barcode?.rawValue?.let { code ->
                            result.success(code)
                        }
                    }
                }
                .addOnFailureListener {
                    result.failure()
                }
                .addOnCompleteListener {
                    // Closing in the complete listener keeps the frame alive while detection still
                    // reads it, and CameraX sends no new frame until it is closed.
                    imageProxy.close()
                }
        } else {
            imageProxy.close()
        }
    }

    override fun getDefaultTargetResolution(): Size? = null

    override fun getTargetCoordinateSystem(): Int = 0

    /**
     * Matrix updates are ignored; the overlay scales only from the source size set above.
     */
    override fun updateTransform(matrix: Matrix?) = Unit
}
