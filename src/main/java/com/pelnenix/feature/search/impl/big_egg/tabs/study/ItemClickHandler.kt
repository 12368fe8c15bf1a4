/*
 * Row tap callback for study results: it logs a result-tap event under the SOLUTIONS tab first,
 * then gives the item and fragment to the view model.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.study

import app.search.analytics.SearchEvent
import com.pelnenix.feature.search.api.BESearchTab
import search.result.BaseSearchResult

internal class ItemClickHandler(private val fragment: StudySearchFragment) : (BaseSearchResult) -> Unit {

    override fun invoke(item: BaseSearchResult) {
        fragment.apply {
            analyticsHandler.onEventForTab(SearchEvent.ResultTapEvent(item), BESearchTab.SOLUTIONS)
            viewModel.handleEvent(StudyEvent.OnStudyItemClicked(item, this))
        }
    }
}
