package com.pelnenix.iap.api.logging

import logging.a_2

/**
 * Each helper invokes the message lambda immediately, so the string is always built before
 * logging.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun logDebug(noinline message: () -> String) {
    a_2.a.a(message())
}

@Suppress("NOTHING_TO_INLINE")
inline fun logError(noinline message: () -> String) {
    a_2.a.d(message())
}

@Suppress("NOTHING_TO_INLINE")
inline fun logInfo(noinline message: () -> String) {
    a_2.a.h(message())
}

fun logThrowable(throwable: Throwable, message: String) {
    a_2.a.f(throwable, message)
}

@Suppress("NOTHING_TO_INLINE")
inline fun logWarn(noinline message: () -> String) {
    a_2.a.n(message())
}
