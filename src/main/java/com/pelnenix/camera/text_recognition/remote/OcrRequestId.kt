/*
 * Wraps the id string carried as the result of an analyze response.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class OcrRequestId(val id: String)
