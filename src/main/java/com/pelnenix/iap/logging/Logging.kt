package com.pelnenix.iap.logging

import timber.log.Timber

/**
 * Logs a debug message
 */
public fun logDebug(message: () -> String): Unit = Timber.d(message())

/**
 * Logs an info message
 */
public fun logInfo(message: () -> String): Unit = Timber.i(message())

/**
 * Logs an error message
 */
public fun logError(message: () -> String): Unit = Timber.e(message())

/**
 * Logs a warning message
 */
public fun logWarn(message: () -> String): Unit = Timber.w(message())

/**
 * Logs a throwable message
 */
public fun logThrowable(throwable: Throwable, message: String): Unit = Timber.e(throwable, message)
