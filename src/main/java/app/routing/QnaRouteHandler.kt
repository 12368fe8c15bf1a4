package app.routing

import app.navigation4.DeepLinkHandler
import app.navigation4.RouteFeature
import app.routing3.LinkRouterRegistry
import app.routing3.addRoute
import com.pelnenix.qna.api.QnaRoute
import javax.inject.Inject
import javax.inject.Named

/**
 * The qualifier lets injection pick this handler among several DeepLinkHandler bindings.
 */
@Named("qna_route_handler")
class QnaRouteHandler @Inject constructor() : DeepLinkHandler(RouteFeature.FEATURE) {
    override fun registerRoutes(linkRouter: LinkRouterRegistry) {
        // {qid} captures the question id from the link's query.
        linkRouter.addRoute("pelnenix://qna?{qid}") { router, result ->
            router.navigateTo(QnaRoute.QnaActivity(questionUuid = result.parameters.getValue("qid")))
        }
    }
}
