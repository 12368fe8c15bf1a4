/*
 * Supplies the IO dispatcher and the app-wide coroutine scope.
 */
package app.rio

import app.config3.AppCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

interface AppDependencies {
    val dispatchersIO: CoroutineDispatcher
    val rootScope: AppCoroutineScope
}
