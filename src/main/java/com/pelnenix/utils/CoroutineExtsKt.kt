package com.pelnenix.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

// Runs block alongside a delay, so the call lasts at least minimumMillis
public suspend inline fun CoroutineScope.withMinimum(minimumMillis: Long, crossinline block: suspend () -> Unit) {
    // Both run concurrently, so the call takes the longer of block and minimumMillis, not their
    // sum.
    listOf(
        async { block() },
        async { delay(minimumMillis) }
    ).awaitAll()
}
