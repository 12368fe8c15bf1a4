/*
 * Registers two web URL patterns for the questions-and-answers path, each ending in a
 * {qnaMetadata} segment, and sends every match to handleAppLinkUrl. That method only launches a
 * coroutine in the app scope and hands the router and match to HandleAppLinkUrlContinuation, so
 * route handling returns at once while the link conversion and navigation run later.
 */
package contentaccess.navigation

import app.auth.TokenSource
import app.config3.AppCoroutineScope
import app.navigation4.DeepLinkHandler
import app.navigation4.RouteFeature
import app.routing3.LinkRouterRegistry
import app.routing3.RoutingResult
import app.routing3.addRoute
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation3.Router

class ContentAccessRouteHandler @Inject constructor(
    val appScope: AppCoroutineScope,
    val umarsApi: TokenSource,
) : DeepLinkHandler(RouteFeature.CORE) {
    override fun registerRoutes(linkRouter: LinkRouterRegistry) {
        linkRouter.addRoute(
            "https://www.company.example/homework-help/questions-and-answers/{qnaMetadata}",
            ::handleAppLinkUrl
        )
        // Same path on a second host; both patterns share one handler.
        linkRouter.addRoute(
            "https://rc.live.test.company-net.example/homework-help/questions-and-answers/{qnaMetadata}",
            ::handleAppLinkUrl
        )
    }

    internal fun handleAppLinkUrl(linkRouter: Router, linkQuery: RoutingResult) {
        appScope.launch {
            HandleAppLinkUrlContinuation(
                handler = this@ContentAccessRouteHandler,
                linkRouter = linkRouter,
                linkQuery = linkQuery,
            ).invoke()
        }
    }
}
