/*
 * Reads an image from a content Uri on a background dispatcher, uploads it through MediaApi and
 * returns the uri field of the server result. The extension taken from the Uri's last path segment
 * sets the MIME type, the uploaded file name and whether auto-transform is turned off. Failures
 * are logged to analytics and rethrown, and the stream is closed in either case.
 */
package com.pelnenix.camera.media

import android.content.Context
import android.net.Uri
import com.pelnenix.analytics.api.AnalyticsLogger
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaApiInteractor @Inject constructor(
    private val mediaApi: MediaApi
) {
    suspend fun uploadImageFile(
        context: Context,
        uri: Uri,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        retryCount: Int = 0
    ): String {
        return withContext(dispatcher) {
            val inputStream = context.contentResolver.openInputStream(uri)

            try {
                // A null stream from the resolver becomes a NullPointerException, so it follows
                // the same log-and-rethrow path as an upload failure.
                val bytes = inputStream?.readBytes() ?: throw NullPointerException()
                val fileExt = getFileExtension(uri)

                val mimeType = fileExtToImageMimeType(fileExt)
                // For example, extension png gives image.png, and an empty extension gives just
                // image.
                val fileName = "image${if (fileExt.isBlank()) "" else ".$fileExt"}"
                // Only PNG keeps auto-transform. This check ignores case, like the MIME
                // mapping, which lowercases the extension.
                val disableAutoTransform = !fileExt.equals("png", ignoreCase = true)

                val response = mediaApi.uploadMedia(bytes, mimeType, fileName, disableAutoTransform, retryCount = retryCount)

                response.result.uri
            } catch (ex: Exception) {
                AnalyticsLogger.debug("Upload media failed")
                throw ex
            } finally {
                inputStream?.close()
            }
        }
    }

    /**
     * Only png, in any case, maps to image/png; every other extension, including an empty one, is
     * sent as image/jpeg.
     */
    private fun fileExtToImageMimeType(fileExt: String) =
        "image/${
            when (fileExt.lowercase(Locale.getDefault())) {
                "png" -> "png"
                else -> "jpeg"
            }
        }"
}

/**
 * Returns an empty string when the Uri has no last segment, when the name has no dot, or when the
 * name ends with a dot.
 */
private fun getFileExtension(uri: Uri): String {
    val name = uri.lastPathSegment ?: return ""
    // lastIndexOf finds the last dot, so photo.tar.png yields png.
    val index = name.lastIndexOf('.')
    return if (index >= 0) {
        name.substring(index + 1, name.length)
    } else {
        ""
    }
}
