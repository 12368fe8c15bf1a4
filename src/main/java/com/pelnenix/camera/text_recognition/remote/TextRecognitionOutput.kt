/*
 * Recognized transcription text plus the source image URL, which may be null.
 */
package com.pelnenix.camera.text_recognition.remote

data class TextRecognitionOutput(val text: String, val imageUrl: String?)
