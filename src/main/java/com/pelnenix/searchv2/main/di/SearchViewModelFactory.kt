/*
 * Builds the search view model over a repository made from the injected API and config.
 * initSearchDataSource must run before create, which otherwise throws. The endless-scroll flag
 * decides whether docs lists get header and show-more items, and it is also passed to the view
 * model.
 */
package com.pelnenix.searchv2.main.di

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.config.ConfigData
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchApi
import com.pelnenix.searchv2.common.network.SearchHeaderItem
import com.pelnenix.searchv2.common.network.ShowMoreItem
import com.pelnenix.searchv2.common.repository.SearchDataSourceRepo
import com.pelnenix.searchv2.main.ui.SearchViewModel
import java.util.ArrayList
import javax.inject.Inject

class SearchViewModelFactory @Inject constructor(
    val searchApi: SearchApi,
    val featureConfiguration: FeatureConfiguration,
    val configData: ConfigData,
) : ViewModelProvider.Factory {

    /**
     * Set only by initSearchDataSource; create checks it before use.
     */
    private lateinit var searchDataSourceRepo : SearchDataSourceRepo

    fun initSearchDataSource(lifecycleScope: LifecycleCoroutineScope) {
        this.searchDataSourceRepo = SearchDataSourceRepo(configData, searchApi, lifecycleScope) {
            val docsList = it.docsList
            // With endless scroll on, or with no docs, the list is returned unchanged; otherwise
            // three docs become five items.
            if (docsList.isNotEmpty() && !isEndlessScrollEnabled(featureConfiguration)) {
                // Items are added to this same object in place, so the returned docsList carries
                // them.
                val list = docsList as ArrayList<Doc>

                //header item at the top of the search list
                list.add(0, SearchHeaderItem(type = it.type))

                //show more item as the last in the list
                list.add(ShowMoreItem(type = it.type, query = it.query))
            }
            docsList
        }
    }

    private fun isEndlessScrollEnabled(configuration: FeatureConfiguration) : Boolean {
        // A missing (null) value counts as disabled.
        return configuration.getBoolean("mocs_3178", "endless_scroll") ?: false
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!::searchDataSourceRepo.isInitialized) {
            throw Exception("SearchDataSourceRepo() is not initialized")
        }

        // modelClass is ignored; a SearchViewModel is always returned, cast to T.
        return SearchViewModel(searchDataSourceRepo, isEndlessScrollEnabled(featureConfiguration)) as T
    }
}
