/*
 * Supplies ViewModelProvider with a SearchShowMoreViewModel built from the injected SearchApi and
 * ConfigData.
 */
package com.pelnenix.search.showmore.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.config.ConfigData
import com.pelnenix.search.common.network.SearchApi
import javax.inject.Inject

class SearchShowMoreViewModelFactory @Inject constructor(
    private val searchApi: SearchApi,
    private val configData: ConfigData
) : ViewModelProvider.Factory {
    /**
     * Returns a SearchShowMoreViewModel whatever modelClass is requested, with an unchecked cast
     * to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SearchShowMoreViewModel(searchApi, configData) as T
    }
}
