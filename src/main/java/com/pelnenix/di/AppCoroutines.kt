/*
 * Groups an application scope with the default, IO, main and unconfined dispatchers into one
 * injectable value, supplied by AppModule.
 */
package com.pelnenix.di

import app.config3.AppCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

interface AppCoroutines {
    val appScope: AppCoroutineScope
    val dispatchersDefault: CoroutineDispatcher
    val dispatchersIO: CoroutineDispatcher
    val dispatchersMain: CoroutineDispatcher
    val dispatchersUnconfined: CoroutineDispatcher
}
