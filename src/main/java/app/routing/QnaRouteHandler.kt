package app.routing

import androidx.fragment.app.f0_2
import app.navigation4.DeepLinkHandler
import app.navigation4.RouteFeature
import app.routing3.LinkRouterRegistry
import app.routing3.addRoute
import javax.inject.Inject
import javax.inject.Named

/**
 * The qualifier lets injection pick this handler among several DeepLinkHandler bindings.
 */
@Named("qna_route_handler")
class QnaRouteHandler @Inject constructor() : DeepLinkHandler(RouteFeature.FEATURE) {
    override fun registerRoutes(linkRouter: LinkRouterRegistry) {
        // {qid} captures the question id from the link's query.
        linkRouter.addRoute("pelnenix://qna?{qid}", f0_2())
    }
}
