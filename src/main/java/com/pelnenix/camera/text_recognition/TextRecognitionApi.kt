/*
 * Declares a suspending recognizer that reads text from an image Uri, optionally given an
 * already-uploaded image URL.
 */
package com.pelnenix.camera.text_recognition

import android.content.Context
import android.net.Uri

interface TextRecognitionApi {
    suspend fun recognize(
        context: Context,
        imageUri: Uri,
        preUploadedImageURL: String? = null
    ): TextRecognitionResult
}
