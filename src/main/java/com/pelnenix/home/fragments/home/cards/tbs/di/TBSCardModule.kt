/*
 * Dagger module that builds the TBSCardViewModelFactory from ConfigData and RecentTbsRepository;
 * both must be bound in this subcomponent or a parent component, or the graph will not compile.
 */
package com.pelnenix.home.fragments.home.cards.tbs.di

import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardViewModelFactory
import dagger.Module
import dagger.Provides
import ya.RecentTbsRepository

@Module
class TBSCardModule() {

    @Provides
    internal fun provideViewModelFactory(configData: ConfigData,
                                         recentTbsRepo: RecentTbsRepository) : TBSCardViewModelFactory {
        return TBSCardViewModelFactory(configData, recentTbsRepo)
    }
}
