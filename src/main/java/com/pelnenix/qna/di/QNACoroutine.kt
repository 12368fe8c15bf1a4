/*
 * Groups one coroutine scope and four dispatchers behind an interface that the Dagger graph
 * supplies to consumers.
 */
package com.pelnenix.qna.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface QNACoroutine {
    val globalScope: CoroutineScope
    val dispatchersMain: CoroutineDispatcher
    val dispatchersIO: CoroutineDispatcher
    val dispatchersDefault: CoroutineDispatcher
    val dispatchersUnconfined: CoroutineDispatcher
}
