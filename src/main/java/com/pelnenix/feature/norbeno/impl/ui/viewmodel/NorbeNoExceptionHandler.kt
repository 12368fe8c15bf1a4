/*
 * Coroutine exception handler that logs each exception it receives at debug level under the
 * NorbeNoViewModel tag, recording only the exception's message and not its stack trace.
 */
package com.pelnenix.feature.norbeno.impl.ui.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class NorbeNoExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.also {
            it.tag("NorbeNoViewModel")
            it.d("exception: ${exception.message}")
        }
    }
}
