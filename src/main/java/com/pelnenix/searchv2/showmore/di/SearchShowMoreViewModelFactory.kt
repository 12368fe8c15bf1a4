/*
 * Receives the search API, analytics tracker, feature configuration and config data by injection
 * and passes them on to build SearchShowMoreViewModel through a ViewModelProvider.
 */
package com.pelnenix.searchv2.showmore.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.config.ConfigData
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.pelnenix.searchv2.common.network.SearchApi
import javax.inject.Inject

class SearchShowMoreViewModelFactory @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val searchApi: SearchApi,
    private val featureConfiguration: FeatureConfiguration,
    private val configData: ConfigData
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a new SearchShowMoreViewModel cast to T, so only that
     * class should be requested from this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return SearchShowMoreViewModel(
            searchApi,
            analyticsService,
            featureConfiguration,
            configData
        ) as T
    }
}
