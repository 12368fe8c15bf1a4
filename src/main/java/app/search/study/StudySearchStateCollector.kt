/*
 * Routes the fragment view model's searchState through collectState into a fresh
 * StudyResultsStateCollector's emit, which updates the views.
 */
package app.search.study

import app.search.analytics.collectState
import com.pelnenix.feature.search.impl.big_egg.tabs.study.StudySearchFragment

class StudySearchStateCollector(private val fragment: StudySearchFragment) {

    suspend fun collect() {
        fragment.viewModel.searchState.collectState(
            StudyResultsStateCollector(fragment)::emit
        )
    }

}
