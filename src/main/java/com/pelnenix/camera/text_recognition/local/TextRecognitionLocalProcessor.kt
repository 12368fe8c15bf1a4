/*
 * Runs on-device ML Kit Latin text recognition on an image read from a Uri and returns the
 * recognized text as one string, reporting start, success and failure analytics events around the
 * work. process wraps processLocally, which turns ML Kit's task callbacks into a suspending call.
 * processResult sorts the text blocks with TextBlockPositionComparator and joins them with spaces.
 */
package com.pelnenix.camera.text_recognition.local

import android.content.Context
import android.net.Uri
import com.pelnenix.camera.text_recognition.common.analytics.OcrEvent
import com.pelnenix.camera.text_recognition.common.analytics.TextRecognitionAnalyticsHandler
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class TextRecognitionLocalProcessor @Inject constructor(private val analyticsHandler: TextRecognitionAnalyticsHandler) {

    suspend fun process(context: Context, imageUri: Uri): String {
        val result: String = try {
            analyticsHandler.report(OcrEvent.RequestLocalOcrStart)
            // Success is reported only after processLocally resumes with a value; a thrown error
            // skips it and goes to the catch.
            processLocally(context, imageUri).also {
                analyticsHandler.report(
                    @Suppress("EXPERIMENTAL_API_USAGE")
                    OcrEvent.RequestLocalOcrSuccess
                )
            }
        } catch (e: Throwable) {
            // Any Throwable, cancellation included, is reported with its message or a fallback
            // text and then rethrown, so callers still see the error.
            analyticsHandler.report(
                @Suppress("EXPERIMENTAL_API_USAGE")
                OcrEvent.RequestLocalOcrFailure(e.message ?: "LocalOcr Error")
            )
            throw e
        }
        return result
    }

    private suspend fun processLocally(context: Context, imageUri: Uri): String =
        suspendCancellableCoroutine { continuation ->
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            // InputImage.fromFilePath can throw before any task exists, so no listener would run;
            // the catch closes the recognizer itself and fails the continuation.
            try {
                recognizer
                    .process(InputImage.fromFilePath(context, imageUri))
                    .addOnSuccessListener { visionText ->
                        val result = processResult(visionText = visionText)
                        continuation.resume(result)
                    }
                    .addOnFailureListener { e ->
                        continuation.resumeWithException(e)
                    }
                    .addOnCompleteListener {
                        // The complete listener runs after success or failure, so each started
                        // task closes its recognizer.
                        recognizer.close()
                    }
            } catch (e: Exception) {
                recognizer.close()
                continuation.resumeWithException(e)
            }
        }

    /**
     * A null result or no blocks gives an empty string; for example, blocks "A" and "B" in
     * comparator order give "A B".
     */
    private fun processResult(visionText: Text?): String {
        return visionText?.textBlocks
            ?.sortedWith(TextBlockPositionComparator())
            ?.map { it.text }
            ?.reduceOrNull { acc, text -> "$acc $text" }
            ?: ""
    }
}
