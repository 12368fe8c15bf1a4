/*
 * One error entry from the API; only message is non-null.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class SightApiError(
    val id: String?,
    val code: Int?,
    val error_code: String?,
    val message: String
)
