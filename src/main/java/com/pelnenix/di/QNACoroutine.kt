/*
 * Declares the same scope and four dispatchers as AppCoroutines, but types the scope as a plain
 * CoroutineScope.
 */
package com.pelnenix.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface QNACoroutine {
    val appScope: CoroutineScope
    val dispatchersDefault: CoroutineDispatcher
    val dispatchersIO: CoroutineDispatcher
    val dispatchersMain: CoroutineDispatcher
    val dispatchersUnconfined: CoroutineDispatcher
}
