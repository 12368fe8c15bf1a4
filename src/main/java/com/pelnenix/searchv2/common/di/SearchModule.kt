/*
 * Dagger module that builds the search repository and the SearchApi from injected config, services
 * and the BFF adapter.
 */
package com.pelnenix.searchv2.common.di

import com.pelnenix.config.ConfigData
import com.pelnenix.config.Foundation
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.searchv2.common.network.SearchApi
import com.pelnenix.searchv2.common.repository.RecentTbsAndQnaRepository
import com.pelnenix.services.RecentBooksService.RecentTbsRepo
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService

import dagger.Module
import dagger.Provides

import app.remoteconfig2.ConfigProvider

import javax.inject.Singleton

@Module
class SearchModule {

  /**
   * Singleton scope gives one repository per component, shared by every place that injects it.
   */
  @Provides
  @Singleton
  internal fun provideRecentTbsAndQnaRepository(
    configData: ConfigData,
    recentTbsRepo: RecentTbsRepo,
    recentQnaRepo: RecentQuestionsService
  ): RecentTbsAndQnaRepository {
    return RecentTbsAndQnaRepository(configData, recentTbsRepo, recentQnaRepo)
  }

  /**
   * Unscoped, so each injection builds a new SearchApi.
   */
  @Provides
  internal fun provideSearchRemoteDataSource(
    configData: ConfigData,
    pelnenixFoundationConfig: ConfigProvider<Foundation>,
    bffAdapter: BFFAdapter
  ): SearchApi {
    // Calls get() once per provision and hands the resulting Foundation to the constructor.
    val foundation: Foundation = pelnenixFoundationConfig.get()
    return SearchApi(configData, foundation, bffAdapter)
  }
}
