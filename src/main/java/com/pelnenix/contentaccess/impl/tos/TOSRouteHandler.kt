/*
 * Handles navigation routes for the legal screen. Any TosDestination is opened as a TOSActivity
 * for its document type and reported as handled. Other routes return false, so another handler can
 * take them.
 */
package com.pelnenix.contentaccess.impl.tos

import app.tos.TosDestination
import com.github.terrakok.cicerone.androidx.ActivityScreen
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import navigation3.Router
import javax.inject.Inject

class TOSRouteHandler @Inject constructor() : DeepLinkHandler(RouteFeature.CORE) {
    override fun handle(router: Router, route: Route): Boolean {
        return when (route) {
            is TosDestination -> {
                when (route) {
                    is TosDestination.TOSActivity -> {
                        router.navigateTo(
                            ActivityScreen(
                                intentCreator = { context -> TOSActivity.createIntent(context, route.tosMode) },
                            ),
                        )
                    }
                }
                true
            }
            else -> false
        }
    }
}
