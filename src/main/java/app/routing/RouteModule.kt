package app.routing

import app.common.resolve
import app.router.RouterProvider
import dagger.Module
import dagger.Provides
import navigation3.Router

@Module
object RouteModule {
    /**
     * Unscoped, so the registry is resolved again on each injection of Router.
     */
    @Provides
    fun provideRouteRegistry(navigationLibraryAPI: RouterProvider): Router = navigationLibraryAPI.getRouterRegistry().resolve().value
}
