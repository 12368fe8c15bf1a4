/*
 * Exposes an IO dispatcher, a default dispatcher and the shared application root scope.
 */
package app.di

import app.config3.AppCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineProvider {
    val dispatchersIO: CoroutineDispatcher
    val dispatchersDefault: CoroutineDispatcher
    val rootScope: AppCoroutineScope
}
