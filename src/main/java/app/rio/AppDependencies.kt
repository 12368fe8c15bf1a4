package app.rio

import app.config3.AppCoroutineScope
import ey.TaskRunner

/**
 * Supplies an IO task runner and a root coroutine scope as one dependency.
 */
interface AppDependencies {
    val dispatchersIO: TaskRunner
    val rootScope: AppCoroutineScope
}
