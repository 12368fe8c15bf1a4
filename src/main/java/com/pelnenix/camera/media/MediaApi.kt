/*
 * Declares a suspending upload of raw media bytes that returns the wrapped server response. The
 * mime type, file name and retry count have defaults, but disableAutoTransform must always be
 * given.
 */
package com.pelnenix.camera.media

import com.pelnenix.camera.media.model.MediaApiResponse
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse

interface MediaApi {

    suspend fun uploadMedia(
        mediaData: ByteArray,
        mimeType: String = "image/jpeg",
        fileName: String = "image",
        disableAutoTransform: Boolean,
        retryCount: Int = 0
    ): PelnenixApiResponse<MediaApiResponse>
}
