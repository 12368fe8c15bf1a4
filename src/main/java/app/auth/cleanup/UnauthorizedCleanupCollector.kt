/*
 * When an emitted value is the Unauthorized auth status, clears the HTTP client's cache directory,
 * logs every registered cleaner's class name, then calls clean on each cleaner; any other value is
 * ignored.
 */
package app.auth.cleanup

import android.content.Context
import auth.AuthStatusSource
import com.pelnenix.network.okhttp.PelnenixOkHttpClient
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class UnauthorizedCleanupCollector<T>(
    private val appContext: Context,
    private val userDataCleaner: UserDataCleaner,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is AuthStatusSource.AuthStatus.Unauthorized) {
            PelnenixOkHttpClient.PelnenixOkHttpClientUtil.cleanCacheDir(appContext)

            val allListeners = userDataCleaner.listeners
                .joinToString(transform = ListenerNameMapper)

            Timber.i(
                "Cleaning user data (Unauthorized) in: [$allListeners]"
            )

            // An exception from one cleaner ends the loop, and later cleaners are not called.
            for (cleaner in userDataCleaner.listeners) {
                cleaner.clean()
            }
        }
    }
}
