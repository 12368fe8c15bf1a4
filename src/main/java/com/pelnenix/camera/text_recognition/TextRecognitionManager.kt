/*
 * Recognizes text in an image by trying a remote processor first and falling back to a local one,
 * each gated by configuration. recognize takes the pre-uploaded URL or uploads the URI, then runs
 * the remote path. The local path runs only when the remote result is a failure. Each path returns
 * a Result and logs failures under the ocr tag, and recognize merges both into one
 * TextRecognitionResult.
 */
package com.pelnenix.camera.text_recognition

import android.content.Context
import android.net.Uri
import com.pelnenix.camera.media.MediaApiInteractor
import com.pelnenix.camera.text_recognition.common.TextRecognitionConfig
import com.pelnenix.camera.text_recognition.local.TextRecognitionLocalProcessor
import com.pelnenix.camera.text_recognition.remote.TextRecognitionOutput
import com.pelnenix.camera.text_recognition.remote.TextRecognitionRemoteProcessor
import javax.inject.Inject
import logging.Logger2

internal class TextRecognitionManager @Inject constructor(
    private val config: TextRecognitionConfig,
    private val localProcessor: TextRecognitionLocalProcessor,
    private val remoteProcessor: TextRecognitionRemoteProcessor,
    private val mediaApiInteractor: MediaApiInteractor
) : TextRecognitionApi {

    /**
     * A disabled local processor yields a failure rather than null, so recognize still records it
     * in errors.
     */
    private suspend fun processLocallyIfEnabled(
        context: Context,
        imageUri: Uri,
        imageUrl: String?
    ): Result<TextRecognitionOutput> {
        if (!config.isLocalEnabled(context)) {
            return Result.failure(IllegalArgumentException("LocalProcessor is not enabled"))
        }
        return runCatching {
            val text = localProcessor.process(context, imageUri)
            // The URL is carried into the output although local recognition reads only the URI; it
            // is null when no URL was pre-uploaded and the upload did not return one.
            TextRecognitionOutput(text, imageUrl)
        }.onFailure {
            Logger2.tag("ocr")
            Logger2.debug("Local OCR failed, error: [$it]")
        }
    }

    private suspend fun processRemoteIfEnabled(
        context: Context,
        imageUri: Uri,
        imageUrl: String?
    ): Result<TextRecognitionOutput> {
        if (!config.isRemoteEnabled(context)) {
            return Result.failure(IllegalArgumentException("RemoteProcessor is not enabled"))
        }
        return runCatching {
            // A missing URL becomes a failure inside runCatching, which lets recognize fall back
            // to local processing.
            if (imageUrl == null) {
                throw IllegalArgumentException("imageUrl not provided & imageUri can not be uploaded (imageUri: [$imageUri])")
            }
            remoteProcessor.process(imageUrl)
        }.onFailure {
            Logger2.tag("ocr")
            Logger2.error(it, "Remote OCR failed, url: $imageUrl")
        }
    }

    private suspend fun uploadImageFile(
        context: Context,
        imageUri: Uri?
    ): String? {
        // Upload errors are logged and swallowed, returning null so recognition can still continue
        // locally.
        val result = runCatching {
            imageUri?.let {
                mediaApiInteractor.uploadImageFile(context, imageUri)
            }
        }.onFailure {
            Logger2.tag("ocr")
            Logger2.error(it, "Failed to upload image before OCR")
        }
        return result.getOrNull()
    }

    override suspend fun recognize(context: Context, imageUri: Uri, preUploadedImageURL: String?): TextRecognitionResult {
        //1. Upload image if needed
        val imageUrl = preUploadedImageURL ?: uploadImageFile(context, imageUri)
        //2. Call supported ocr processor - remote or local or both
        val remoteResult = processRemoteIfEnabled(context, imageUri, imageUrl)
        // Example: remote disabled and local succeeding gives data from local, with errors holding
        // only the remote "not enabled" exception.
        val localResult = remoteResult.let {
            // we failed to run it remotely, so we try local one, if needed
            if (it.isFailure) processLocallyIfEnabled(context, imageUri, imageUrl) else null
        }
        // Remote output wins when present. Errors list the remote failure before the local one,
        // and the list is empty only when the remote path succeeds.
        return TextRecognitionResult(
            data = remoteResult.getOrNull() ?: localResult?.getOrNull(),
            errors = listOfNotNull(remoteResult.exceptionOrNull(), localResult?.exceptionOrNull())
        )
    }
}
