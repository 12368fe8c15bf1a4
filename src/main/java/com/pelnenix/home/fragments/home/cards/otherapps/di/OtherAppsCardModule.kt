/*
 * A Dagger module that provides the card's view-model factory, built from the OtherApps instance
 * the graph supplies.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.di

import com.pelnenix.app.OtherApps
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class OtherAppsCardModule {

    @Provides
    @JvmName("provideOtherAppsViewModelFactory\$study_productionRelease")
    internal fun provideOtherAppsViewModelFactory(otherApps: OtherApps): OtherAppsViewModelFactory =
        OtherAppsViewModelFactory(otherApps)

}
