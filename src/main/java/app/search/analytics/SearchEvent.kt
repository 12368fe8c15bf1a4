/*
 * Defines the closed set of search analytics events. Each one has a fixed dotted name, the shared
 * "search" tag, and an ordered map of parameters. Objects stand for events without data and carry
 * empty maps. Data classes fill their maps from constructor values when they are created.
 */
package app.search.analytics

import com.pelnenix.analytics.api.GlobalParams
import com.pelnenix.feature.search.api.BESearchTab
import app.search.QueryParams
import search.result.SearchResult

sealed class SearchEvent(
    val name: String,
) : GlobalParams {
    /**
     * Every subclass inherits this tag, so all events here are grouped under "search".
     */
    override val tag = "search"

    data class TabTapEvent(val tab: BESearchTab) : SearchEvent("search.tab.tap") {
        /**
         * Maps are built with linkedMapOf, so keys stay in the order written. The map is declared
         * in the class body, so it is left out of the data class equals and hashCode, which
         * compare only the tab.
         */
        override val nullableParams = linkedMapOf(
            "tab_type" to tab.tabAnalyticsName()
        )
    }

    object TryAgainTapEvent : SearchEvent("search.try_again.tap") {
        override val nullableParams = linkedMapOf<String, Any?>()
    }

    object TabViewEvent : SearchEvent("search.tab.view") {
        override val nullableParams = linkedMapOf<String, Any?>()
    }

    data class SeeAllTapEvent(val requestedTab: BESearchTab) : SearchEvent("search.see_all.tap") {
        override val nullableParams = linkedMapOf(
            "content_type" to requestedTab.tabAnalyticsName()
        )
    }

    object VoiceButtonTapEvent : SearchEvent("search.voice.button.tap") {
        override val nullableParams = linkedMapOf<String, Any?>()
    }

    object CameraButtonTapEvent : SearchEvent("search.camera.button.tap") {
        override val nullableParams = linkedMapOf<String, Any?>()
    }

    object RecentSearchesClearTapEvent : SearchEvent("search.recent_searches.clear.tap") {
        override val nullableParams = linkedMapOf<String, Any?>()
    }

    object ClearTextTapEvent : SearchEvent("search.clear_text.tap") {
        override val nullableParams = linkedMapOf<String, Any?>()
    }

    /**
     * errorDescription defaults to null, and the key is still added with a null value, so
     * "error_description" is always present.
     */
    data class ErrorViewEvent(val errorDescription: String? = null) :
        SearchEvent("search.error.view") {
        override val nullableParams = linkedMapOf(
            "error_description" to errorDescription
        )
    }

    /**
     * mapResultType runs on every construction of this event. Its content type and the result id
     * are captured once at that point.
     */
    data class ResultTapEvent(val result: SearchResult) : SearchEvent("search.result.tap") {
        override val nullableParams = linkedMapOf(
            "content_type" to mapResultType(result).contentType.type,
            "id" to result.id
        )
    }

    /**
     * The text is held on the event but is not put into the parameter map. Only the two analytics
     * names are recorded there.
     */
    data class ActionsTapEvent(
        val actionType: ActionType,
        val actionRegion: ActionRegion,
        val text: String?
    ) :
        SearchEvent("search.actions.tap") {
        override val nullableParams = linkedMapOf(
            "action" to actionType.analyticsName,
            "action_type" to actionRegion.analyticsName,
        )
    }
    /**
     * The map type is declared explicitly, so a null trigger can sit next to the String term.
     */
    data class UserQueryEvent(val trigger: SearchSource?, val term: String) : SearchEvent("search.query") {
        override val nullableParams = linkedMapOf<String, Any?>(
            "trigger" to trigger,
            "term" to term,
        )
    }

    data class FetchStartEvent(val page: Int, val term: String, val contentTypes: String) :
        SearchEvent("search.fetch.start") {
        override val nullableParams = linkedMapOf(
            "page" to page,
            "term" to term,
            "content_types" to contentTypes,
        )
    }

    /**
     * Only the count goes into the map, for example 20 results give "results_count" 20.
     * queryParams are read separately by the tracker to build the search query.
     */
    data class FetchSuccessEvent(
        val queryParams: QueryParams,
        val page: Int,
        val results: List<SearchResult>,
    ) :
        SearchEvent("search.fetch.success") {
        override val nullableParams = linkedMapOf(
            "results_count" to results.size,
        )
    }

    /**
     * The error code is optional and is stored as null when absent. Key order puts the code before
     * the description.
     */
    data class FetchFailureEvent(val errorDescription: String, val errorCode: Int? = null) :
        SearchEvent("search.fetch.failure") {
        override val nullableParams = linkedMapOf(
            "error_code" to errorCode,
            "error_description" to errorDescription,
        )
    }
}
