/*
 * Maps each emitted search state onto the study fragment's views: the loading layout shows only
 * for Loading, and the results list only for Success, which also sets up the list and receives the
 * paged data.
 */
package app.search.study

import androidx.core.view.isVisible
import app.search.SearchState
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment
import kotlinx.coroutines.flow.FlowCollector

class StudyResultsStateCollector(private val fragment: StudySearchFragment) :
    FlowCollector<SearchState> {
    override suspend fun emit(value: SearchState) {
        with(fragment.binding) {
            loadingLayout.root.isVisible = value is SearchState.Loading
            studyResultsRV.isVisible = value is SearchState.Success
            if (value is SearchState.Success) {
                fragment.apply {
                    setupRecyclerView()
                    pagingAdapter.submitData(value.data)
                }
            } else {
                // Any non-Success state, Loading included, detaches the adapter and passes false
                // to emitPaqBannerVisibility.
                studyResultsRV.adapter = null
                fragment.emitPaqBannerVisibility(false)
            }
        }
    }
}
