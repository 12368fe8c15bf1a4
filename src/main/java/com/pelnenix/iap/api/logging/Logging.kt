/*
 * Thin wrappers that send messages to Timber at debug, info, warn and error level; each inline
 * helper calls its message lambda straight away and passes the resulting string on.
 */
package com.pelnenix.iap.api.logging

import timber.log.Timber

@Suppress("NOTHING_TO_INLINE")
inline fun logDebug(noinline message: () -> String) {
    Timber.d(message())
}

@Suppress("NOTHING_TO_INLINE")
inline fun logError(noinline message: () -> String) {
    Timber.e(message())
}

@Suppress("NOTHING_TO_INLINE")
inline fun logInfo(noinline message: () -> String) {
    Timber.i(message())
}

/**
 * Passes the throwable together with the message to Timber's error level.
 */
fun logThrowable(throwable: Throwable, message: String) {
    Timber.e(throwable, message)
}

@Suppress("NOTHING_TO_INLINE")
inline fun logWarn(noinline message: () -> String) {
    Timber.w(message())
}
