/*
 * Holds the recognized output, null when no processor succeeded, plus every collected failure.
 */
package com.pelnenix.camera.text_recognition

import com.pelnenix.camera.text_recognition.remote.TextRecognitionOutput

data class TextRecognitionResult(val data: TextRecognitionOutput?, val errors: List<Throwable>)
