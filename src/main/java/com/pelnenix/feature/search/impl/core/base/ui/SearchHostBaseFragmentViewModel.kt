/*
 * Holds the search host's routing state: the current SearchHostParams, a one-shot source link and
 * a LiveData of toolbar state. handleEvent is the entry point; it turns each event into a params
 * update, a toolbar update or navigation through the named Cicerone router. Both open methods
 * reset the router chain to its root and replace that root, so the flow keeps a single camera or
 * text screen. The params must be set, by OpenSearch or InitWithParams, before any path that reads
 * them.
 */
package com.pelnenix.feature.search.impl.core.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.feature.search.api.SearchHostParams
import javax.inject.Inject
import javax.inject.Named
import com.github.terrakok.cicerone.Router as SearchRouter
import app.search.routing.SearchRouteEntry
import app.search.routing.openCameraTabCameraModeUI
import app.search.routing.openSearchTabTextModeUI
import search.state.SearchBaseState
import search.state.SearchBaseToolbarStateUnit
import search.state.SearchHostEvent
import search.state.SearchNavigationEffect

internal class SearchHostBaseFragmentViewModel @Inject constructor(
    @Named("search_router") val searchRouter: SearchRouter,
    private val searchScreens: SearchRouteEntry
) : ViewModel() {

    /**
     * Starts non-null so the copy in ToolbarConfigUpdate always has a value to copy from.
     */
    private val mutableState = MutableLiveData<SearchBaseState>(SearchBaseState(null))
    val state: LiveData<SearchBaseState> = mutableState

    private var sourceLink: String? = null

    private lateinit var searchHostParams: SearchHostParams

    fun openCameraSearch() {
        // backTo(null) drops every screen above the root, and replaceScreen then swaps the root
        // itself. The source link is passed on but not cleared here.
        searchRouter.backTo(null)
        searchRouter.replaceScreen(searchScreens.openCameraTabCameraModeUI(sourceLink))

    }

    fun openTextSearch(searchParams: SearchHostParams) {
        // The right side of each ?: runs only for a null field, so a request with both fields set
        // works even before params are stored. Example: stored (tab T, query "a") and request
        // (null, "b") give (T, "b").
        val params = searchParams.copy(
            initialTab = searchParams.initialTab ?: requireHostParams().initialTab,
            initialQuery = searchParams.initialQuery ?: requireHostParams().initialQuery
        )
        // Stored before the screen below reads it back, so the screen gets the merged values. For
        // example, a null initialTab in the request keeps the stored tab.
        searchHostParams = params
        searchRouter.backTo(null)
        searchRouter.replaceScreen(
            searchScreens.openSearchTabTextModeUI(requireHostParams(), sourceLink)
        )
        // Cleared after one use, so later text searches pass a null link.
        sourceLink = null
    }

    /**
     * Throws UninitializedPropertyAccessException if nothing has set the params yet.
     */
    fun requireHostParams(): SearchHostParams =
        searchHostParams


    fun handleEvent(hostEvent: SearchHostEvent) {
        when (hostEvent) {
            is SearchHostEvent.ToolbarConfigUpdate -> {
                mutableState.value = mutableState.value?.copy(
                    toolbarStateUnit = SearchBaseToolbarStateUnit(hostEvent.toolbarConfig),
                )
            }

            is SearchHostEvent.UpdateToolbarState -> {
                when (val effect = hostEvent.effect) {
                    is SearchNavigationEffect.OpenSearch -> {
                        // Stored first, so the merge inside openTextSearch combines
                        // effect.hostParams with itself and the result is exactly those params.
                        searchHostParams = effect.hostParams
                        sourceLink = effect.initialQuery
                        if (effect.withCamera) {
                            openCameraSearch()
                        } else {
                            openTextSearch(effect.hostParams)
                        }
                    }
                }
            }

            is SearchHostEvent.SetHostParams -> {
                openTextSearch(hostEvent.hostParams ?: requireHostParams())
            }

            is SearchHostEvent.InitWithParams -> {
                val params = hostEvent.hostParams
                // Checks initialisation itself, so this branch works before anything else has set
                // params. The result carries only initialTab and initialQuery; request values win
                // and stored ones fill nulls.
                val stored = if (::searchHostParams.isInitialized) searchHostParams else null
                searchHostParams = SearchHostParams(
                    initialTab = params.initialTab ?: stored?.initialTab,
                    initialQuery = params.initialQuery ?: stored?.initialQuery
                )
            }

            // The tab the user is on becomes the tab a later text search opens with.
            is SearchHostEvent.OpenSearchTab -> {
                searchHostParams = requireHostParams().copy(initialTab = hostEvent.tab)
            }

            is SearchHostEvent.Cancel -> openCameraSearch()
            // Reset is the only event here that leaves the search chain instead of navigating
            // within it.
            SearchHostEvent.Reset -> searchRouter.exit()

        }
    }

}
