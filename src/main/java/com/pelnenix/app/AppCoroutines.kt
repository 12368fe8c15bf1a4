/*
 * Declares one app-wide coroutine scope plus main, default, IO and unconfined dispatchers, handed
 * out as a single injectable dependency.
 */
package com.pelnenix.app

import app.config3.AppCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

interface AppCoroutines {
    val appScope: AppCoroutineScope
    val dispatchersMain: CoroutineDispatcher
    val dispatchersDefault: CoroutineDispatcher
    val dispatchersIO: CoroutineDispatcher
    val dispatchersUnconfined: CoroutineDispatcher
}
