/*
 * Runs a remote OCR request for an image URL and returns the transcription text together with that
 * URL. It reports start, success or failure to analytics around the request.
 */
package com.pelnenix.camera.text_recognition.remote

import com.pelnenix.camera.text_recognition.common.analytics.OcrEvent
import com.pelnenix.camera.text_recognition.common.analytics.TextRecognitionAnalyticsHandler
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import javax.inject.Inject

internal class TextRecognitionRemoteProcessor @Inject constructor(
    private val analyticsHandler: TextRecognitionAnalyticsHandler,
    private val sightApi: SightAlvaRexApi,
    private val connectionData: ConnectionData
) {

    suspend fun process(imageUrl: String): TextRecognitionOutput {
        try {
            analyticsHandler.report(OcrEvent.RequestRemoteAnalyzeStart)
            connectionData.requireNetwork("ocrAnalyze")
            val response = sightApi.getOcrAnalyzeResult(imageUrl)
            // Null data, for example a response carrying only GraphQL errors, becomes an APIError
            // that includes the errors list, so it reaches the failure report.
            val responseData = response.data
                ?: throw APIError("No Data [${response.errors}]")
            val output = TextRecognitionOutput(responseData.ocrAnalyze.transcriptionText, imageUrl)
            analyticsHandler.report(OcrEvent.RequestRemoteAnalyzeSuccess)
            return output
        } catch (error: Throwable) {
            analyticsHandler.report(
                OcrEvent.RequestRemoteAnalyzeFailure(
                    error.message ?: "RemoteAnalyze failed, unknown error",
                    error.errorCode()
                )
            )
            throw error
        }
    }
}
