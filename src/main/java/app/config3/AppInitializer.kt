/*
 * Holds every injected initialization listener and an atomic initialized flag that starts false.
 */
package app.config3

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInitializer @Inject constructor(
    val initializers: Set<@JvmSuppressWildcards InitializationListener>
) {

    val isInitialized = AtomicBoolean(false)
}
