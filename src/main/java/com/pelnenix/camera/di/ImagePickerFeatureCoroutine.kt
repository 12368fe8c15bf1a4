/*
 * Bundles a root coroutine scope with four dispatchers so callers get both through one injected
 * object.
 */
package com.pelnenix.camera.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal interface ImagePickerFeatureCoroutine {

    val rootScope: CoroutineScope

    val dispatchersMain: CoroutineDispatcher

    val dispatchersDefault: CoroutineDispatcher

    val dispatchersIO: CoroutineDispatcher

    val dispatchersUnconfined: CoroutineDispatcher

}
