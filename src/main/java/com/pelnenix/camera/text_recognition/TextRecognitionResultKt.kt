/*
 * Adds helpers that join a result's errors into one message, null when there are none, and that
 * unwrap data or throw with that message.
 */
@file:JvmName("TextRecognitionResultKt")

package com.pelnenix.camera.text_recognition

import com.pelnenix.camera.text_recognition.remote.TextRecognitionOutput

val TextRecognitionResult.errorMessage: String?
    get() = "Unable to recognize image. errors: [[${errors.joinToString("], [")}]], ".takeIf {
        errors.isNotEmpty()
    }

fun TextRecognitionResult.getOrThrow(): TextRecognitionOutput {
    return data ?: throw Exception(errorMessage)
}
