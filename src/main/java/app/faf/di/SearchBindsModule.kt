/*
 * Dagger module that maps concrete search and editor classes onto the interfaces other code
 * injects, so no method here has a body. Most bindings are singletons. Two methods contribute
 * CacheCleaner entries to a multibound set, so a consumer injecting Set<CacheCleaner> receives
 * both alongside any other contributions.
 */
package app.faf.di

import app.cache2.CacheCleaner
import app.navigation4.DeepLinkHandler
import app.search.remote.SearchRemoteApi
import app.search.remote.SimilarContentStore
import app.search.routing.SearchRouteHandler
import app.search.viewed.RecentSearchesRepo
import app.search.viewed.RecentSearchesRepoImpl
import app.search.viewed.SearchDataCleaner as SignOutNotifier
import app.search.viewed.ViewedSearchRepo
import app.search.viewed.ViewedSearchRepoImpl
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.repo.SimilarContentStore as FAFSimilarContentRepository
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import search.remote.SearchAlvaRexApi
import uae.editor.EditorPreferencesCleaner

@Module
abstract class SearchBindsModule {

    /**
     * Adds SignOutNotifier to the set of CacheCleaner implementations instead of claiming the
     * single CacheCleaner binding.
     */
    @Binds
    @Singleton
    @IntoSet
    abstract fun bindSearchTracker(tracker: SignOutNotifier): CacheCleaner

    @Binds
    @Singleton
    abstract fun bindNavigationRepository(impl: ViewedSearchRepoImpl): ViewedSearchRepo

    /**
     * Two different types share the simple name SimilarContentStore, and the import alias keeps
     * the FAF implementation apart from the bound interface.
     */
    @Binds
    @Singleton
    abstract fun bindAlsaLorRepository(
        alsaLor: FAFSimilarContentRepository
    ): SimilarContentStore

    @Binds
    @Singleton
    abstract fun bindSearchRemoteApi(impl: SearchAlvaRexApi): SearchRemoteApi

    /**
     * Unscoped, so each injection gets whatever scope SearchRouteHandler's own binding has. The
     * name must stay in sync with createRouteHandlerProvider's parameter.
     */
    @Named("search_route_handler")
    @Binds
    abstract fun bindSearchRouteHandler(routeHandler: SearchRouteHandler): DeepLinkHandler

    @Singleton
    @Binds
    abstract fun bindSearchRepository(impl: RecentSearchesRepoImpl): RecentSearchesRepo

    @Singleton
    @Binds
    @IntoSet
    abstract fun bindFallbackTracker(fallbackTracker: EditorPreferencesCleaner): CacheCleaner
}
