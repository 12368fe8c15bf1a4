/*
 * Represents a text recognition outcome: idle before any result, success with its output, or a
 * list of errors, each tied to its image Uri.
 */
package com.pelnenix.camera.imagepicker

import android.net.Uri
import com.pelnenix.camera.text_recognition.remote.TextRecognitionOutput

sealed class OcrResultState{

    object Idle : OcrResultState() {
    }

    data class OcrSuccessState(
        val result: TextRecognitionOutput,
        val uri: Uri
    ): OcrResultState()

    data class OcrErrorState(
        val result: List<Throwable>,
        val uri: Uri
    ): OcrResultState()


}
