package com.pelnenix.featureconfiguration

import logging.a_2

/**
 * The message lambda is invoked immediately, on every call, before logging.
 */
internal fun logDebug(message: () -> String) = a_2.a.a(message())
internal fun logWarn(message: () -> String) = a_2.a.n(message())
internal fun logError(message: () -> String) = a_2.a.d(message())
internal fun logInfo(message: () -> String) = a_2.a.h(message())
internal fun logThrowable(throwable: Throwable, message: String) = a_2.a.f(throwable, message)
