/*
 * Result extensions pass a failure to a block but rethrow cancellation; a success passes through,
 * and the same Result is returned for chaining.
 */
package com.pelnenix.utils

import java.util.concurrent.CancellationException

fun <T> Result<T>.catchNotCancelled(block: (Throwable) -> Unit) = apply {
    exceptionOrNull()?.let { error ->
        when (error) {
            is CancellationException -> throw error
            else -> block(error)
        }
    }
}

/**
 * Swallows non-cancellation failures.
 */
fun <T> Result<T>.catchNotCancelled() = catchNotCancelled {}

/**
 * The handler may suspend.
 */
suspend fun <T> Result<T>.catchNotCancelledSuspending(
        block: suspend (Throwable) -> Unit
) = apply {
    exceptionOrNull()?.let { error ->
        when (error) {
            is CancellationException -> throw error
            else -> block(error)
        }
    }
}
