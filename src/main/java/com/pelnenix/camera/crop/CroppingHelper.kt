/*
 * Prepares a cropped bitmap for output on the Default dispatcher. ensureMaxSize scales it down to
 * fit the configured limits. persistCroppingResult then picks PNG or JPEG, names a file in the
 * output or cache directory, and writes the bitmap at the highest quality whose bytes fit the size
 * limit. The format comes from the source file's leading bytes, falling back to its name's
 * extension when those cannot be read.
 */
package com.pelnenix.camera.crop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.util.aspectRatio
import com.pelnenix.camera.util.inverted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import kotlin.math.sign

internal object CroppingHelper {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun ensureMaxSize(
            bitmap: Bitmap,
            configuration: CameraConfiguration
    ): Bitmap = withContext(Dispatchers.Default) {
        val maxOutput = configuration.maxOutputSize

        val maxOutputAr = maxOutput.aspectRatio()
        val bitmapAr = bitmap.width.toFloat() / bitmap.height
        // Swap the limits when the bitmap's orientation differs from the configured one
        val finalMax = if ((maxOutputAr - 1).sign == (bitmapAr - 1).sign) maxOutput else maxOutput.inverted()

        // Example: with a limit of 1000x800 and a bitmap of 600x1200, the aspect signs differ, so
        // the limit becomes 800x1000. The height exceeds it, the scale is min(1.33, 0.83) = 0.83,
        // and the result is 500x1000 with the aspect ratio kept.
        if (finalMax.width < bitmap.width || finalMax.height < bitmap.height) {
            val scale = min(
                    finalMax.width.toFloat() / bitmap.width,
                    finalMax.height.toFloat() / bitmap.height
            )
            return@withContext Bitmap.createScaledBitmap(
                    bitmap,
                    (scale * bitmap.width).toInt(),
                    (scale * bitmap.height).toInt(),
                    true
            ).also {
                // The scaled copy replaces the input, which is recycled unless the call returned
                // the same instance, so in this branch the passed bitmap is unusable afterwards.
                if (bitmap != it) bitmap.recycle()
            }
        }
        return@withContext bitmap
    }

    suspend fun persistCroppingResult(
            bitmap: Bitmap,
            configuration: CameraConfiguration,
            originalUri: Uri,
            applicationContext: Context,
            originalFileStream: () -> InputStream?
    ): File = withContext(Dispatchers.Default) {
        // isPngFile returns null when the stream cannot be opened or read, and only then does the
        // URI's last path segment decide, ignoring case.
        val isPng = (isPngFile(originalFileStream) ?: originalUri.pathSegments.last().endsWith(
                ".png",
                true
        ))
        val compressionFormat = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val targetFile = File(configuration.outputDirectory ?: applicationContext.cacheDir, getOutputFileName() + (if (compressionFormat != Bitmap.CompressFormat.PNG) ".jpg" else ".png"))

        compressAndWriteToFile(
                bitmap,
                targetFile,
                configuration.maxSizeInBytes,
                compressionFormat,
        )
        return@withContext targetFile
    }

    private fun compressAndWriteToFile(
            bitmap: Bitmap,
            file: File,
            maxSizeInBytes: Long,
            format: Bitmap.CompressFormat
    ) {
        // Each pass compresses into memory, starting at quality 100 and going one lower each time,
        // and writes the first result no larger than maxSizeInBytes. If none fits down to quality
        // 1, the loop ends with nothing written and the opened file left empty.
        file.outputStream().use { outStream ->
            var quality = 100
            var saved = false
            while (!saved && quality > 0) {
                try {
                    val outByteArrayStream = ByteArrayOutputStream()
                    bitmap.compress(
                            format,
                            quality,
                            outByteArrayStream
                    )
                    val byteArray = outByteArrayStream.toByteArray()
                    if (byteArray.size <= maxSizeInBytes) {
                        outStream.write(byteArray)
                        saved = true
                    }
                    quality--
                } catch (e: IOException) {
                    Timber.e(e, "Can't write compressed file")
                    // The rethrown IOException closes the file through use and reaches the view
                    // model, which reports it as an error.
                    throw e
                }
            }
        }
    }

    private fun isPngFile(
            streamProvider: () -> InputStream?
    ) =
            try {
                streamProvider()?.use { stream ->
                    val signature = byteArrayOf(
                            0x89.toByte(),
                            0x50.toByte(),
                            0x4E.toByte(),
                            0x47.toByte(),
                            0x0D.toByte(),
                            0x0A.toByte(),
                            0x1A.toByte(),
                            0x0A.toByte()
                    )
                    val buffer = ByteArray(signature.size)
                    // Fewer bytes than the signature, or -1 at the end of the stream, yield false
                    // rather than null.
                    if (stream.read(buffer) < signature.size) {
                        false
                    } else {
                        signature.indices.all { signature[it] == buffer[it] }
                    }
                }
            } catch (e: IOException) {
                Timber.e(e, "Can't read cropped file for png magic")
                null
            }

    private fun getOutputFileName() = "cropped_" + System.currentTimeMillis()

}
