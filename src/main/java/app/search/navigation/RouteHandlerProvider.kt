package app.search.navigation

import feature.FeatureApi
import app.navigation4.DeepLinkHandler

interface RouteHandlerProvider : FeatureApi {
    /**
     * Part of the search FeatureApi, so the handler is reached through that API.
     */
    val routeHandler: DeepLinkHandler
}
