/*
 * Defines the OCR analytics events, each with a fixed event name and a parameter map. There are
 * three groups: local OCR, the remote analyze request and the remote OCR request. Each group has
 * start, success and failure events. Events with no data are singleton objects with empty maps,
 * while data classes copy their fields into the map. Every event reports OCR_TAG as its tag
 * through GlobalParams.
 */
package com.pelnenix.camera.text_recognition.common.analytics

import com.pelnenix.analytics.api.GlobalParams

internal sealed class OcrEvent(val name: String) : GlobalParams {

    override val tag = OCR_TAG

    /**
     * Values are nullable so optional fields such as errorCode and retryCount keep their key even
     * when null.
     */
    abstract override val nullableParams: Map<String, Any?>

    object RequestLocalOcrStart : OcrEvent("ocr.local.request_ocr.start") {
        override val nullableParams: MutableMap<String, Any?> = mutableMapOf()
    }

    object RequestLocalOcrSuccess : OcrEvent("ocr.local.request_ocr.success") {
        override val nullableParams: MutableMap<String, Any?> = mutableMapOf()
    }

    data class RequestLocalOcrFailure(val errorDescription: String) :
        OcrEvent("ocr.local.request_ocr.failure") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "error_description" to errorDescription
        )
    }

    object RequestRemoteAnalyzeStart : OcrEvent("ocr.sight_api.request_analyze.start") {
        override val nullableParams: MutableMap<String, Any?> = mutableMapOf()
    }

    object RequestRemoteAnalyzeSuccess : OcrEvent("ocr.sight_api.request_analyze.success") {
        override val nullableParams: MutableMap<String, Any?> = mutableMapOf()
    }

    /**
     * errorCode defaults to null, yet the map still includes an error_code entry for it.
     */
    data class RequestRemoteAnalyzeFailure(
        val errorDescription: String,
        val errorCode: Int? = null,
    ) : OcrEvent("ocr.sight_api.request_analyze.failure") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "error_code" to errorCode,
            "error_description" to errorDescription
        )
    }

    object RequestRemoteOcrStart : OcrEvent("ocr.sight_api.request_ocr.start") {
        override val nullableParams: MutableMap<String, Any?> = mutableMapOf()
    }

    /**
     * This is the only success event that carries parameters: the processing time and an optional
     * retry count.
     */
    data class RemoteOcrSuccess(val processTime: Int, val retryCount: Int?) :
        OcrEvent("ocr.sight_api.request_ocr.success") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "process_time" to processTime,
            "retry_count" to retryCount
        )
    }

    data class RequestRemoteOcrFailure(
        val errorDescription: String,
        val retryCount: Int?,
        val maxRetryCount: Int,
        val retryTime: Int,
        val processTime: Int,
        val errorCode: Int? = null,
    ) : OcrEvent("ocr.sight_api.request_ocr.failure") {
        /**
         * This map holds six entries. Only error_code and retry_count can be null.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "error_code" to errorCode,
            "error_description" to errorDescription,
            "process_time" to processTime,
            "retry_count" to retryCount,
            "max_retry_count" to maxRetryCount,
            "retry_time" to retryTime
        )
    }
}
