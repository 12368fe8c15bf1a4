/*
 * Runs text recognition on an image and publishes the result to the view model's state.
 * Recognition starts in the caller's scope, a fixed delay follows, and the result is then awaited.
 * The OCR performance trace is stopped on both paths, and the job posts either a success with the
 * image path or the recognition error text.
 */
package app.search.ocr

import android.net.Uri
import performance.PerformanceService
import app.searchhost.OcrState
import com.pelnenix.camera.text_recognition.errorMessage
import com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class UploadImageToOcrJob(
    private val viewModel: SearchCameraBaseFragmentViewModel,
    private val imageUri: Uri,
) {

    class RecognizeImageJob(
        private val viewModel: SearchCameraBaseFragmentViewModel,
        private val imageUri: Uri,
    ) {
        suspend fun run() = viewModel.textRecognition.recognize(viewModel.getApplication(), imageUri)
    }

    suspend fun run(scope: CoroutineScope) {
        val ocrDeferred = scope.async { RecognizeImageJob(viewModel, imageUri).run() }
        // Recognition runs at the same time as this wait, so the call always takes at least 3200
        // ms, even when recognition finishes sooner.
        delay(3200)
        val ocr = ocrDeferred.await()

        if (!scope.isActive) { return } //cancelled

        val ocrData = ocr.data.let { data -> if (data?.text.isNullOrBlank()) null else data } // blank text counts as no result
        if (ocrData != null) {
            viewModel.performanceService.stopTrace(PerformanceService.Trace.OCR.value)
            // The data is copied with imageUrl set to the URI's encoded path.
            viewModel.mutableState.postValue(OcrState.OcrSuccess(ocrData.copy(imageUrl = imageUri.encodedPath)))
        } else {
            viewModel.performanceService.stopTrace(PerformanceService.Trace.OCR.value)
            // Reached when the data is null or its text is null or blank; the message comes from
            // the errorMessage extension on the recognition result.
            viewModel.mutableState.postValue(OcrState.OcrText(ocr.errorMessage))
        }
    }
}
