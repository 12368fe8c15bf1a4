/*
 * Turns the matched web link into an in-app deeplink through the handler's token source, then
 * navigates to it with a source=UniversalLink query parameter appended. Errors that reach the
 * catch block are logged, and no fallback navigation is attempted.
 */
package contentaccess.navigation

import android.net.Uri
import app.routing3.RoutingResult
import com.pelnenix.utils.catchNotCancelled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation3.Router
import timber.log.Timber

internal class HandleAppLinkUrlContinuation(
    private val handler: ContentAccessRouteHandler,
    private val linkRouter: Router,
    private val linkQuery: RoutingResult
) {
    suspend operator fun invoke() {
        runCatching {
            // The network request runs off the caller's thread.
            val deeplink = withContext(Dispatchers.IO) {
                // true is passed as useCache, which the shown implementation sends as the
                // cacheable flag.
                handler.umarsApi.transformUrlToDeeplink(linkQuery.link, true)
            }
            linkRouter.navigateTo(
                Uri.parse(deeplink).buildUpon()
                    .appendQueryParameter("source", "UniversalLink")
                    .build()
            )
        }.catchNotCancelled {
            Timber.tag("umars api")
            Timber.e(it, "transformAndNavigate failed.")
        }
    }
}
