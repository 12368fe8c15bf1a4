package app.search.navigation

import app.di.FeatureDependencies
import app.navigation4.DeepLinkHandler

interface RouteHandlerProvider : FeatureDependencies {
    /**
     * Part of FeatureDependencies, so the handler is reached through that dependency set.
     */
    val routeHandler: DeepLinkHandler
}
