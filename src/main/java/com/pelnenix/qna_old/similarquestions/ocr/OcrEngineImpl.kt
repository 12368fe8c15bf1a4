/*
 * Runs text recognition on an image URI and exposes the recognised text as an RxJava Single.
 * runBlocking inside fromCallable bridges the suspend-based recognition call. subscribeOn moves
 * that blocking work to the io scheduler, and nothing runs until the Single is subscribed.
 */
package com.pelnenix.qna_old.similarquestions.ocr

import android.content.Context
import android.net.Uri

import com.pelnenix.sdk.log.Logger

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import io.reactivex.rxjava3.core.Single

import com.pelnenix.camera.text_recognition.TextRecognitionApi
import com.pelnenix.camera.text_recognition.getOrThrow

class OcrEngineImpl @Inject constructor(
    private val textRecognitionApi: TextRecognitionApi, private val context: Context

) : OcrEngine {
    override fun processImage(imageUri: Uri): Single<String> {
        return Single.fromCallable {
            // Blocks the subscribing thread until text recognition finishes
            val result = try {
                runBlocking { textRecognitionApi.recognize(context, imageUri).getOrThrow().text }
            } catch (ex: Exception) {
                Logger.e("Error performing OCR due to: " + ex.message)
                // Logs the message and rethrows, so the Single emits the original error.
                throw ex
            }
            // Null or empty text is reported as an error, never as a blank success.
            if (result.isNullOrEmpty()) {
                throw IllegalStateException("Error performing OCR on image")
            }

            result
        }.subscribeOn(Schedulers.io())
    }
}
