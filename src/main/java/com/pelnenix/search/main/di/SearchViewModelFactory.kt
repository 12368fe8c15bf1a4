/*
 * Builds SearchViewModel instances around a search data source, which must first be created by
 * calling initSearchDataSource with a lifecycle scope. The factory gives its own updateResultItems
 * to that repository as a callback, so each batch of results passes back through here. The
 * endless-scroll feature flag then decides whether the list is framed with a header and a
 * show-more item.
 */
package com.pelnenix.search.main.di

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.SearchHeaderItem
import com.pelnenix.common.models.ShowMoreItem
import com.pelnenix.config.ConfigData
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.search.common.network.SearchApi
import com.pelnenix.search.common.repository.SearchDataSourceRepo
import com.pelnenix.search.common.repository.SearchResultsDetails
import com.pelnenix.search.main.ui.SearchViewModel
import javax.inject.Inject

class SearchViewModelFactory @Inject constructor(
    private val searchApi: SearchApi,
    private val featureConfiguration: FeatureConfiguration,
    private val configData: ConfigData,
) : ViewModelProvider.Factory {
    /**
     * Set only by initSearchDataSource; create() checks it and throws if that call has not
     * happened yet.
     */
    lateinit var searchDataSourceRepo: SearchDataSourceRepo

    private fun isEndlessScrollEnabled(featureConfig: FeatureConfiguration): Boolean {
        // Read fresh on every call, so the flag can differ between create() and later callbacks; a
        // null answer counts as disabled.
        return featureConfig.getBoolean(
            "mocs_3178",
            "endless_scroll"
        ) ?: false
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (this::searchDataSourceRepo.isInitialized) {
            return SearchViewModel(
                searchDataSourceRepo,
                isEndlessScrollEnabled(featureConfiguration)
            ) as T
        } else {
            throw Exception("SearchDataSourceRepo() is not initialized")
        }
    }

    fun initSearchDataSource(lifecycleScope: LifecycleCoroutineScope) {
        val searchRepo = SearchDataSourceRepo(
            configData = configData,
            searchApi = searchApi,
            scope = lifecycleScope,
            updateResultItems = ::updateResultItems
        )
        searchDataSourceRepo = searchRepo
    }

    private fun updateResultItems(searchResultDetails: SearchResultsDetails): List<Doc> {
        val docs = searchResultDetails.docsList
        if (docs.isNotEmpty()) {
            // Without endless scroll the results are framed by a header and a "show more" item
            if (!isEndlessScrollEnabled(featureConfiguration)) {
                // Requires docsList to be an ArrayList and changes it in place, so the details
                // object sees the added items too; for example, 3 docs become 5 items, with the
                // header at index 0, docs at 1 to 3 and show-more at 4.
                val list = docs as ArrayList<Doc>
                list.add(0, SearchHeaderItem(type = searchResultDetails.type))
                list.add(
                    ShowMoreItem(
                        query = searchResultDetails.query,
                        type = searchResultDetails.type
                    )
                )
            }
        }
        return docs
    }
}
