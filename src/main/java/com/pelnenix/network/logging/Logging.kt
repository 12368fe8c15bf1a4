package com.pelnenix.network.logging

/**
 * The message lambda is always invoked, even when the logger would discard the text.
 */
fun logDebug(message: () -> String) =
    rz.a_2.a.a(message.invoke())

fun logError(message: () -> String) =
    rz.a_2.a.d(message.invoke())

fun logVerbose(message: () -> String) =
    rz.a_2.a.l(message.invoke())

fun logWarn(message: () -> String) =
    rz.a_2.a.n(message.invoke())
