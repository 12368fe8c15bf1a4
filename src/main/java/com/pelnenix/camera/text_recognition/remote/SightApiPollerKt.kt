/*
 * Defines the 404 not-ready code the poller retries on; getOrNull returns a Success body, or null
 * otherwise.
 */
@file:JvmName("SightApiPollerKt")

package com.pelnenix.camera.text_recognition.remote

internal const val RESULTS_NOT_READY_CODE = 404

internal fun <T> PollerResult<T>.getOrNull(): T? =
    (this as? PollerResult.Success<T>)?.response?.body()
