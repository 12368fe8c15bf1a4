/*
 * One error entry from a remote analyze response; code and message may each be null.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class AnalyzeRequestError(
    val code: Int?,
    val message: String?
)
