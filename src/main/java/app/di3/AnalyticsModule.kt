/*
 * Dagger module that supplies a SearchResultsLoader built as BeSearchRemoteDataSource. Its nested
 * binding module maps SearchTracker to SearchEventListener and SearchStateEngineImpl to
 * SearchStateEngine, and that first binding is what satisfies the provider's listener argument.
 */
package app.di3

import app.search.analytics.SearchEventListener
import app.search.analytics.SearchTracker
import app.search.data.BeSearchRemoteDataSource
import app.search.remote.SearchRemoteApi
import app.search.state.SearchStateEngine
import app.search.state.SearchStateEngineImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import performance.PerformanceService
import search.results.SearchResultsLoader

@Module(includes = [AnalyticsModule.BindingModule::class])
class AnalyticsModule {
    /**
     * Dagger resolves each argument from the graph, so analyticsHandler arrives as the
     * SearchTracker bound below.
     */
    @Provides
    fun provideAnalyticsService(analyticsHandler: SearchEventListener, remoteApi: SearchRemoteApi, performanceService: PerformanceService): SearchResultsLoader {
        return BeSearchRemoteDataSource(
            analyticsHandler = analyticsHandler,
            remoteApi = remoteApi,
            performanceService = performanceService,
        )
    }

    @Module
    abstract class BindingModule {
        @Binds
        abstract fun bindAnalyticsHandler(tracker: SearchTracker): SearchEventListener

        @Binds
        abstract fun bindStore(impl: SearchStateEngineImpl): SearchStateEngine
    }
}
