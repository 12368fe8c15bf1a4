/*
 * Dagger module that provides the navigation Router built over the shared router registry.
 */
package app.routing

import navigation.getCicerone
import app.router.RouterProvider
import dagger.Module
import dagger.Provides
import navigation3.Router

@Module
object RouteModule {
    /**
     * The binding has no scope, so each injection calls getCicerone again.
     */
    @Provides
    fun provideRouteRegistry(navigationLibraryAPI: RouterProvider): Router = getCicerone(navigationLibraryAPI.getRouterRegistry()).router
}
