/*
 * Deep-link handler registered for RouteFeature.FEATURE that turns a SearchDestination route into
 * an activity launch on the given Router. Each destination kind builds an ActivityScreen whose
 * intent comes from the matching factory, built inside the lambda from the Context that lambda
 * receives. The handler returns true once it has handled a SearchDestination and false for any
 * other route.
 */
package app.search.routing

import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.search.nav.SearchDestination
import app.search.navigation.ContextIntentFactory
import app.search.navigation.SearchIntentFactory
import app.search.navigation.UaeEditorIntentFactory
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject
import javax.inject.Named
import navigation3.Router

@Named("search_route_handler")
class SearchRouteHandler
    @Inject
    constructor(
        private val searchScreenFactory: SearchIntentFactory,
        private val fafScreenFactory: ContextIntentFactory,
        private val uaeScreensFactory: UaeEditorIntentFactory,
    ) : DeepLinkHandler(RouteFeature.FEATURE) {
        override fun handle(
            router: Router,
            route: Route,
        ): Boolean {
            (route as? SearchDestination)?.let { destination ->
                when (destination) {
                    is SearchDestination.SearchScreen -> {
                        // Passes the destination's camera flag, query, OCR query, type and source
                        // link straight through to the intent.
                        router.navigateTo(ActivityScreen { context ->
                            searchScreenFactory.createIntent(context, destination.searchWithCamera, destination.query, destination.ocrQuery, destination.type, destination.sourceLink)
                        })
                    }

                    is SearchDestination.FAFScreen -> {
                        router.navigateTo(ActivityScreen { context -> fafScreenFactory.createIntent(context) })
                    }

                    is SearchDestination.UaeEditorScreen -> {
                        val screen = ActivityScreen { context -> uaeScreensFactory.createIntent(context, destination.extras) }
                        // With shouldReplace, the editor takes the place of the current screen
                        // instead of being pushed on top of it, so back does not return to the
                        // replaced screen.
                        if (destination.shouldReplace) {
                            router.replaceScreen(screen)
                        } else {
                            router.navigateTo(screen)
                        }
                    }
                }
                return true
            }
            return false
        }
    }
