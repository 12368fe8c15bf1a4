/*
 * Groups four coroutine dispatchers and an application-wide scope behind one injectable type,
 * whose implementation BookmarksDataModule supplies.
 */
package com.pelnenix.bookmarksdata.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface BookmarksCoroutine {
    val dispatchersDefault: CoroutineDispatcher
    val dispatchersMain: CoroutineDispatcher
    val dispatchersIO: CoroutineDispatcher
    val dispatchersUnconfined: CoroutineDispatcher
    val appScope: CoroutineScope
}
