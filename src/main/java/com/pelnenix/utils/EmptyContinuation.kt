/*
 * A continuation that discards whatever result it receives, for use where a callback is required.
 */
package com.pelnenix.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Helper class to pass continuation to as callback
 */
interface EmptyContinuation<in T>: Continuation<T> {
    /**
     * Both values and failures are ignored here.
     */
    override fun resumeWith(result: Result<T>) {

    }

    companion object {
        /**
         * EmptyContinuation<T>() builds one with EmptyCoroutineContext.
         */
        operator fun <T> invoke(): EmptyContinuation<T> = object : EmptyContinuation<T> {
            override val context: CoroutineContext = EmptyCoroutineContext

        }
    }

}
