/*
 * Events the study fragment sends to StudySearchViewModel.handleEvent; each one carries the
 * fragment so that navigation can start from it.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.study

import app.search.analytics.ActionRegion
import androidx.fragment.app.Fragment
import search.result.BaseSearchResult

sealed class StudyEvent {
    data class OnPostQuestion(val fragment: Fragment, val buttonRegion: ActionRegion) : StudyEvent()
    data class OnStudyItemClicked(val item: BaseSearchResult, val fragment: Fragment) : StudyEvent()
}
