/*
 * Inputs passed to the host view model's onEvent; the listeners here send TabChanged, QueryChanged
 * and QuerySubmit.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import androidx.fragment.app.Fragment
import com.pelnenix.feature.search.api.BESearchTab
import app.search.analytics.SearchSource

sealed class SearchHostEvent {
    /**
     * Sent by SearchPageChangeListener after the pager has already selected the page.
     */
    data class TabChanged(val tag: BESearchTab) : SearchHostEvent()
    data class ChangeTabRequest(val tag: BESearchTab) : SearchHostEvent()
    data class QueryChanged(val query: String) : SearchHostEvent()
    data class QuerySubmit(val query: String, val trigger: SearchSource) : SearchHostEvent()
    /**
     * Carries the fragment itself, so holding this event keeps that fragment referenced.
     */
    data class CameraClicked(val fragment: Fragment) : SearchHostEvent()
}
