package com.pelnenix.app

import db.AppScope
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Single injectable source for the application scope and coroutine dispatchers.
 */
interface AppCoroutines {
    val appScope: AppScope
    val dispatchersMain: CoroutineDispatcher
    val dispatchersDefault: CoroutineDispatcher
    val dispatchersIO: CoroutineDispatcher
    val dispatchersUnconfined: CoroutineDispatcher
}
