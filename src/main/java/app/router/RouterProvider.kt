/*
 * Feature API exposing the deep-link routing table and the registry of routers.
 */
package app.router

import feature.FeatureApi
import app.navigation4.DeepLinkRegistry

interface RouterProvider : FeatureApi {
    fun getRoutingTable(): DeepLinkRegistry
    fun getRouterRegistry(): RouterRegistry
}
