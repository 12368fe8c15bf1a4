/*
 * Turns QnaRoute values and qna deep links into screens. registerRoutes maps the link pattern to a
 * QnaRoute.QnaActivity. handle builds a Cicerone screen for each QnaRoute subtype and navigates to
 * it, returning false for any route it does not own.
 */
package app.routing

import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.routing3.LinkRouterRegistry
import app.routing3.addRoute
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.paq.screens.PAQWrapperActivity
import com.pelnenix.paq.screens.success.ui.POSTED_QUESTION_CONTENT_KEY
import com.pelnenix.paq.screens.success.ui.PaqSuccessActivity
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.screens.QNAWrapperActivity
import com.pelnenix.qna.screens.base.ui.QnaBaseFragment
import javax.inject.Inject
import javax.inject.Named
import navigation3.Router

/**
 * Named qualifier under which the injector provides this handler.
 */
@Named("qna_route_handler")
class QnaRouteHandler @Inject constructor() : DeepLinkHandler(RouteFeature.FEATURE) {
    override fun registerRoutes(linkRouter: LinkRouterRegistry) {
        // The qid query parameter becomes the question UUID; every other QnaActivity field keeps
        // its default.
        linkRouter.addRoute("pelnenix://qna?{qid}") { router, result ->
            router.navigateTo(QnaRoute.QnaActivity(questionUuid = result.parameters.getValue("qid")))
        }
    }

    override fun handle(router: Router, route: Route): Boolean {
        // Returns false for any route that is not a QnaRoute, telling the caller this handler did
        // not navigate.
        if (route !is QnaRoute) return false
        // The screens only describe how to build their target; the intent or fragment is created
        // later, when the router acts on the screen.
        val screen = when (route) {
            is QnaRoute.QnaActivity -> ActivityScreen { context ->
                android.content.Intent(context, QNAWrapperActivity::class.java)
                    .putExtra(QNAWrapperActivity.QUESTION_UUID, route.questionUuid)
                    .putExtra(QNAWrapperActivity.SOURCE, route.source)
                    .putExtra(QNAWrapperActivity.EDITED_SUCCESSFULLY, route.isEditedSuccessfully)
                    .putExtra(QNAWrapperActivity.POSTED_QUESTION_SUCCESSFULLY, route.isPostedSuccessfully)
                    .putExtra(QNAWrapperActivity.FORCE_LEGACY_QNA, route.forceLegacyQna)
                    .apply { route.matchScore?.let { putExtra(QNAWrapperActivity.MATCH_SCORE, it) } }
            }
            is QnaRoute.QnaFragment -> FragmentScreen {
                // The fragment gets the same fields as the activity plus numOfInferredCourses, but
                // not forceLegacyQna.
                QnaBaseFragment.newInstance(
                    route.questionUuid,
                    route.source,
                    route.isEditedSuccessfully,
                    route.isPostedSuccessfully,
                    route.numOfInferredCourses,
                    route.matchScore
                )
            }
            is QnaRoute.PaqWrapperActivity -> ActivityScreen { context ->
                android.content.Intent(context, PAQWrapperActivity::class.java)
                    .putExtra(PAQWrapperActivity.PAQ_ARG_EXTRAS, route.extras)
            }
            is QnaRoute.PaqSuccessActivity -> ActivityScreen { context ->
                // The success screen looks the posted question up by its id, under this key.
                android.content.Intent(context, PaqSuccessActivity::class.java)
                    .putExtra(POSTED_QUESTION_CONTENT_KEY, route.questionUUID)
            }
            else -> return false
        }
        // The router is only reached once a screen has been chosen, so unmatched subtypes return
        // false without navigating.
        router.navigateTo(screen)
        return true
    }
}
