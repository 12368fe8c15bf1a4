/*
 * Provides one app-wide coroutine scope backed by MainScope, so launched work runs on the main
 * dispatcher under a SupervisorJob.
 */
package app.config3

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@Singleton
class AppCoroutineScope @Inject constructor() : CoroutineScope {

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
