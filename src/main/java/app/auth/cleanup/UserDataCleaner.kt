/*
 * Holds the injected cache cleaners and, as soon as it is constructed, launches a coroutine in the
 * app scope that passes every auth status event to UnauthorizedCleanupCollector, which reads this
 * instance's listeners.
 */
package app.auth.cleanup

import android.content.Context
import app.cache2.CacheCleaner
import app.cache2.CacheCleanerRegistry
import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import auth.AuthStatusSource
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataCleaner @Inject constructor(
    private val authStateNotifier: AuthStatusSource,
    appContext: Context,
    injectedListeners: Set<@JvmSuppressWildcards CacheCleaner>,
    rootScope: AppCoroutineScope,
) : CacheCleanerRegistry, InitializationListener {
    /**
     * Declared above init, so it is assigned before the collector coroutine can read it.
     */
    val listeners: Set<CacheCleaner> = injectedListeners.toSet()

    init {
        rootScope.launch {
            authStateNotifier.events.collect(UnauthorizedCleanupCollector(appContext, this@UserDataCleaner))
        }
    }

    override fun initialize() {
        Timber.d("UserDataCleaner initializing")
    }
}
