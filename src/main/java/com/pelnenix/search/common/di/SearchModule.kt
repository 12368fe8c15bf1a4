/*
 * Dagger module that supplies the search repository and the search network API from shared config
 * and data sources.
 */
package com.pelnenix.search.common.di

import com.pelnenix.config.ConfigData
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.search.common.network.SearchApi
import com.pelnenix.search.common.repository.RecentTbsAndQnaRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import recentqna.RecentQnaRepository
import recenttbs.RecentTbsRepository

@Module
internal class SearchModule {

    /**
     * Scoped as a singleton, so every injection point within the component shares one repository
     * instance.
     */
    @Singleton
    @Provides
    internal fun provideRecentTbsAndQnaRepository(
        configData: ConfigData,
        recentTbsRepo: RecentTbsRepository,
        recentQnaRepo: RecentQnaRepository,
    ): RecentTbsAndQnaRepository =
        RecentTbsAndQnaRepository(
            configData = configData,
            recentTbsRepo = recentTbsRepo,
            recentQnaRepo = recentQnaRepo
        )

    /**
     * This provider is unscoped, so each injection builds a new SearchApi.
     */
    @Provides
    internal fun provideSearchRemoteDataSource(
        configData: ConfigData,
        pelnenixFoundationConfig: FoundationConfiguration,
        bffAdapter: BFFAdapter
    ): SearchApi {
        // This local shadows the parameter, and SearchApi takes the Foundation value returned by
        // a() rather than the whole configuration.
        val pelnenixFoundationConfig = pelnenixFoundationConfig.a()
        return SearchApi(configData, pelnenixFoundationConfig, bffAdapter)
    }
}
