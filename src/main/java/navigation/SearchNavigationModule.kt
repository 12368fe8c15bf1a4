/*
 * Dagger module that supplies the search flow's navigation objects. The navigator holder and the
 * router both come from the registry entry keyed "search_cicerone", so they belong to the same
 * navigation stack. Their @Named qualifiers set them apart from other routers at injection sites.
 */
package navigation

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Named
import app.router.RouterRegistry
import app.search.routing.SearchRouteEntry

@Module
class SearchNavigationModule {
    @Provides
    @Named("search_nav_holder")
    fun provideSearchNavHolder(ciceroneProvider: RouterRegistry): NavigatorHolder {
        return ciceroneProvider.getRouter("search_cicerone").getNavigatorHolder()
    }

    @Provides
    @Named("search_router")
    fun provideSearchRouter(ciceroneProvider: RouterRegistry): Router {
        return ciceroneProvider.getRouter("search_cicerone").router as Router
    }

    /**
     * Unscoped, so each injection gets a new SearchRouteEntry.
     */
    @Provides
    fun provideSearchNavigator(): SearchRouteEntry {
        return SearchRouteEntry()
    }
}
