/*
 * Only when EvreRenInterceptor.interceptHandler is set, finds the controller for the request's URL
 * and tells it that URL was intercepted; with no matching controller it does nothing.
 */
package app.interceptor

import handling.HandlerType
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import app.session.BlockStateController
import app.session.EvreRenSdk

internal class InterceptCoroutine(private val chain: Request) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (EvreRenInterceptor.interceptHandler != null) {
            val url: URL = chain.url.toUrl()
            val configuration: BlockStateController? = EvreRenSdk.handlerForUrl(url, HandlerType.NATIVE)
            configuration?.onRequestIntercepted(url.toString())
        }
    }
}
