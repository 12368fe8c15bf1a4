/*
 * Each helper invokes its message lambda on every call and passes the resulting string to Timber
 * at the matching level.
 */
package com.pelnenix.network.logging

fun logDebug(message: () -> String) =
    timber.log.Timber.d(message.invoke())

fun logError(message: () -> String) =
    timber.log.Timber.e(message.invoke())

fun logVerbose(message: () -> String) =
    timber.log.Timber.v(message.invoke())

fun logWarn(message: () -> String) =
    timber.log.Timber.w(message.invoke())
