/*
 * Routes for the search feature's screens, each a Route subtype carrying the arguments that screen
 * opens with; only SearchScreen's sourceLink and both UaeEditorScreen fields have no defaults.
 */
package app.search.nav

import app.navigation4.Route
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.api.data.models.UaeEditorParams

sealed class SearchDestination : Route {
    data class SearchScreen(
        val searchWithCamera: Boolean = false,
        val sourceLink: String?,
        val query: String? = null,
        val ocrQuery: String? = null,
        val type: BESearchTab? = null
    ) : SearchDestination()

    data class UaeEditorScreen(
        val extras: UaeEditorParams,
        val shouldReplace: Boolean
    ) : SearchDestination()

    data class FAFScreen(val sourceLink: String? = null) : SearchDestination()
}
