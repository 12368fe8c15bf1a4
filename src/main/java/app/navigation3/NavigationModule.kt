/*
 * Dagger module supplying singletons for navigation: a Cicerone built by getCicerone from the
 * RouterRegistry, that Cicerone's Router, a new DeepLinkRegistry, and a RouterProvider wrapping
 * that registry together with the RouterRegistry.
 */
package app.navigation3

import dagger.Module
import dagger.Provides
import app.navigation4.DeepLinkRegistry
import com.github.terrakok.cicerone.Cicerone
import navigation.getCicerone
import navigation3.Router
import app.router.RouterProvider
import app.router.RouterRegistry
import javax.inject.Singleton

@Module
object NavigationModule {

    @Provides
    @Singleton
    fun createCicerone(ciceroneProvider: RouterRegistry): Cicerone<Router> = getCicerone(ciceroneProvider)

    @Provides
    @Singleton
    fun provideRouter(
        cicerone: Cicerone<Router>,
    ): Router {
        // Because the Cicerone is a singleton, every injection point gets this same Router.
        return cicerone.router
    }

    @Provides
    @Singleton
    fun provideNavigatorHolder(
        routingTable: DeepLinkRegistry,
        ciceroneProvider: RouterRegistry,
    ): RouterProvider {
        return DefaultRouterProvider(routingTable, ciceroneProvider)
    }

    @Provides
    @Singleton
    fun provideRoutingTable() = DeepLinkRegistry()

    /**
     * Returns exactly the instances it was constructed with and does no lookup or creation of its
     * own.
     */
    class DefaultRouterProvider(
        private val routingTable: DeepLinkRegistry,
        private val ciceroneProvider: RouterRegistry,
    ) : RouterProvider {
        override fun getRoutingTable() = routingTable
        override fun getRouterRegistry() = ciceroneProvider
    }
}
