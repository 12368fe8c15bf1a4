/*
 * Forwards log calls to Timber at debug, warn, error and info levels, and logs errors with a
 * throwable.
 */
package com.pelnenix.featureconfiguration

import timber.log.Timber

/**
 * Each lambda is run right away on every call, whether or not the message is logged.
 */
internal fun logDebug(message: () -> String) = Timber.d(message())
internal fun logWarn(message: () -> String) = Timber.w(message())
internal fun logError(message: () -> String) = Timber.e(message())
internal fun logInfo(message: () -> String) = Timber.i(message())
internal fun logThrowable(throwable: Throwable, message: String) = Timber.e(throwable, message)
