/*
 * Backs the videos search tab: it exposes paged video results from a search state handler created
 * for the videos tab, and opens a tapped video through the navigator. Unlike the practice tab,
 * opening a video needs no login check.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.videos

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.ui.SearchStateHandlerFactory
import id.Product
import javax.inject.Inject
import jd.VideoItem
import kotlinx.coroutines.flow.Flow
import vd.SearchState
import zd.SearchNavigator
import zd.trackAndOpen

class VideosSearchViewModel @Inject constructor(
    searchStateHandlerFactory: SearchStateHandlerFactory,
    private val navigator: SearchNavigator,
) : ViewModel() {

    private val searchState = searchStateHandlerFactory.create<PagingData<VideoItem>>(
        product = Product.VIDEOS,
        itemClazz = VideoItem::class.java,
        scope = viewModelScope,
        tab = BESearchTab.VIDEOS,
    )

    val results: Flow<SearchState<PagingData<VideoItem>>> = searchState.state

    /**
     * Passes the fixed "search videos" label with the item to trackAndOpen, as the practice tab
     * does with its own label.
     */
    private fun openVideo(item: VideoItem, fragment: Fragment) {
        navigator.trackAndOpen(
            item,
            fragment,
            "search videos"
        )
    }

    fun onEvent(event: VideosSearchEvent) {
        when (event) {
            is VideosSearchEvent.OpenVideo -> {
                openVideo(event.item, event.fragment)
            }
        }
    }
}
