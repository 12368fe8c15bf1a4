package com.pelnenix.feature.search.impl.big_egg.tabs.all

import app.search.analytics.ActionRegion
import androidx.fragment.app.Fragment
import search.result.SearchResult

sealed class SearchAllEvent {
    /**
     * The fragment is passed on to navigateToItem.
     */
    data class ResultItemClicked(val item: SearchResult, val fragment: Fragment) : SearchAllEvent()
    object RetryClicked : SearchAllEvent()
    /**
     * The zero state's first cell; the view model accepts it but does nothing with it.
     */
    object EditSearchQueryClicked : SearchAllEvent()
    /**
     * The view model accepts this event but does nothing with it.
     */
    data class PostQuestionClicked(val fragment: Fragment, val region: ActionRegion) : SearchAllEvent()
}
