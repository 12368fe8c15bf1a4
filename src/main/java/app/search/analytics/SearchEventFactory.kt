/*
 * Turns search UI events into clickstream analytics events and assembles the search metadata they
 * carry. mapEvent is the entry point: each handled SearchEvent becomes either an element
 * interaction built through newElementEvent or a dedicated query, view or error-page event, and
 * unhandled cases yield ClickstreamEvent.noOp. Query-level data (search, track and sTrack ids,
 * term, page, results) comes from createSearchQueryData or createDefaultSearchQuery and is passed
 * back into mapEvent. There, buildSearchMetadata copies it onto tap events. The error, query and
 * view events read their auth state from paramsFactory.
 */
package app.search.analytics

import com.pelnenix.core.rio.api.event_contracts.RioSearchQueryData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchResult
import com.pelnenix.feature.search.api.BESearchTab
import app.analytics.AnalyticsProvider
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import app.search.QueryParams
import models.ContentFilter
import models.ElementType
import models.InteractionType
import models.SearchIntent
import models.SearchProfile
import models.SearchSource
import app.search.analytics.SearchSource as SelmeVia
import models.StudyTab
import search.result.SearchResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Factory constructing analytics events from incoming [SearchEvent].
 */
@Singleton
class SearchEventFactory @Inject constructor(val paramsFactory: AnalyticsProvider) {

    /**
     * Every element interaction in mapEvent goes through here. The interaction type defaults to
     * SEARCH and the entity to null, so plain taps pass only viewName, element and interaction
     * type.
     */
    fun newElementEvent(
        viewName: String,
        element: RioElement,
        entity: RioContentEntity? = null,
        interactionType: InteractionType = InteractionType.SEARCH
    ): SearchScreenViewEvent = SearchScreenViewEvent(this, viewName, element, interactionType, entity)

    /**
     * A central place for search entity (track/search IDs, match counts, etc) propagation within
     * different analytics events
     * @param queryData - base data for metadata
     * @param viewTab - study tab
     * @param overriddenSource - yet another indicator for search source
     */
    fun buildSearchMetadata(
        queryData: RioSearchQueryData?,
        viewTab: StudyTab?,
        overriddenSource: SearchSource? = null,
        result: RioSearchResult? = null
    ): RioSearchMetadata? = queryData?.run {
        // Returns null when queryData is null. An overriddenSource replaces the query's own type,
        // and results are cut to the first 10, so 25 results keep 10. The result* fields come from
        // the optional selected result and stay null when none is passed.
        RioSearchMetadata(
            searchId = searchId,
            trackId = trackId,
            sTrackId = sTrackId,
            type = overriddenSource ?: type,
            profile = SearchProfile.BE_SRP,
            pageNumber = pageNumber,
            pageSize = pageSize,
            matchCount = matchCount,
            intent = intent,
            term = term,
            results = results?.take(10),
            classifier = viewTab,
            resultId = result?.resultId,
            resultType = result?.resultType,
            resultRank = result?.resultRank,
            moduleName = result?.moduleName,
            moduleRank = result?.moduleRank,
            resultRankInModule = result?.resultRankInModule,
            resultAlgoScore = result?.resultAlgoScore
        )
    }

    /**
     * Factory method for creating of [RioSearchQueryData] basing on [QueryParams] with some defaults
     * @param queryParams - source of the search term
     */
    fun createDefaultSearchQuery(searchId: String?, queryParams: QueryParams): RioSearchQueryData =
        createSearchQueryData(
            searchId = searchId,
            sTrackId = SearchTracker.generateQueryId(),
            trackId = null,
            queryParams = queryParams,
            queryResult = emptyList(),
            tab = BESearchTab.NONE,
            pageNumber = 1
        )

    /**
     * queryData may be null; cases that read it then carry null ids or no search metadata, and a
     * fetch success without it yields noOp. An action tap lowercases its text and sets region
     * "bottom" only for BANNER actions. A result tap labels its content id by result type via
     * mapResultType. It attaches the query entry whose resultId equals the tapped id, or no result
     * fields when none matches.
     */
    fun mapEvent(
        event: SearchEvent,
        queryData: RioSearchQueryData?,
        viewName: String,
    ): ClickstreamEvent<out EventData> = when (event) {
        is SearchEvent.ActionsTapEvent -> newElementEvent(
            viewName,
            RioElement(
                name = event.actionType.analyticsName,
                text = event.text?.lowercase(),
                region = event.actionRegion.takeIf { it == ActionRegion.BANNER }?.let { "bottom" },
                type = ElementType.BUTTON
            ),
            interactionType = InteractionType.TAP
        )

        // Camera and voice buttons are reported as icons: the camera as a TAP, the voice button
        // further down as a CAPTURE.
        SearchEvent.CameraButtonTapEvent -> newElementEvent(
            viewName,
            RioElement(name = "search box camera", type = ElementType.ICON),
            interactionType = InteractionType.TAP
        )

        is SearchEvent.FetchSuccessEvent -> {
            // Results are kept only for page 1, capped at 10. For page 2 or later the copied query
            // data carries null results, so only the first page reports its result list.
            val pageResults =
                queryData?.results?.takeIf { event.page == 1 }?.take(10)
            // copy keeps every other field of the query data as it was.
            val results = if (queryData != null) {
                queryData.copy(results = pageResults)
            } else {
                null
            }
            if (results != null) {
                SearchQueryEvent(factory = this, viewName = viewName, queryData = results)
            } else {
                // Without query data there is nothing to report, so the fetch produces no event.
                ClickstreamEvent.noOp
            }
        }

        is SearchEvent.UserQueryEvent -> {
            val term = event.term
            // Recent-search picks are logged as links, and any other trigger, null included, as a
            // button.
            val queryType =
                if (event.trigger == SelmeVia.RECENT_SEARCHES) ElementType.LINK else ElementType.BUTTON

            // The entity metadata is built directly rather than via buildSearchMetadata. It
            // carries only the term, the three ids from queryData, the trigger's search type and a
            // fixed QUESTIONS result type.
            newElementEvent(
                viewName,
                RioElement(
                    name = "user query",
                    text = when (event.trigger) {
                        // Only a textual trigger sets element text. The region is "recent
                        // searches" for the RECENT_SEARCHES trigger and null otherwise. SelmeVia
                        // is the trigger enum from this package, distinct from models.SearchSource
                        // used for metadata types.
                        SelmeVia.TEXTUAL -> "search"
                        else -> null
                    },
                    value = event.trigger?.rioMethod?.toString(),
                    region = event.trigger?.let { "recent searches" }
                        .takeIf { event.trigger == SelmeVia.RECENT_SEARCHES },
                    type = queryType
                ),
                RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        rioSearchMetadata = RioSearchMetadata(
                            term = term,
                            searchId = queryData?.searchId,
                            trackId = queryData?.trackId,
                            sTrackId = queryData?.sTrackId,
                            type = event.trigger?.rioSearchType,
                            resultType = ContentFilter.QUESTIONS,
                        )
                    )
                )
            )
        }

        // Clearing all recent searches is a link tap in the "recent searches" region.
        SearchEvent.RecentSearchesClearTapEvent -> newElementEvent(
            viewName,
            RioElement(
                name = "clear all",
                type = ElementType.LINK,
                region = "recent searches"
            ),
            interactionType = InteractionType.TAP
        )

        is SearchEvent.ResultTapEvent -> newElementEvent(
            viewName,
            RioElement(
                name = "query result item",
                type = ElementType.LINK
            ),
            RioContentEntity(
                contentIdLabel = mapResultType(event.result).contentIdLabel,
                contentId = event.result.id,
                contentMetadata = RioContentMetadata(
                    rioSearchMetadata = buildSearchMetadata(
                        queryData = queryData,
                        viewTab = queryData?.classifier,
                        result = queryData?.results?.firstOrNull { it.resultId == event.result.id }
                    )
                )
            ),
            InteractionType.SELECT
        )

        is SearchEvent.SeeAllTapEvent -> newElementEvent(
            viewName,
            RioElement(
                name = "all results",
                type = ElementType.LINK,
                value = event.requestedTab.tabAnalyticsName()
            ),
            RioContentEntity(
                contentMetadata = RioContentMetadata(
                    rioSearchMetadata = buildSearchMetadata(
                        queryData = queryData,
                        viewTab = StudyTab.ALL,
                        overriddenSource = SearchSource.MORE_BUTTON
                    )
                )
            )
        )

        is SearchEvent.TabTapEvent -> {
            // As with SeeAllTapEvent (classifier ALL, source MORE_BUTTON), the tapped tab's label
            // is the element value and the metadata's source is overridden, here to FILTER_SUBMIT.
            newElementEvent(
                viewName,
                RioElement(
                    name = "product tab",
                    type = ElementType.LINK,
                    value = event.tab.tabAnalyticsName()
                ),
                RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        rioSearchMetadata = buildSearchMetadata(
                            queryData = queryData,
                            viewTab = when (event.tab) {
                                // Tabs map one-to-one to classifiers except NONE, which leaves the
                                // classifier null.
                                BESearchTab.ALL -> StudyTab.ALL
                                BESearchTab.SOLUTIONS -> StudyTab.STUDY
                                BESearchTab.BOOKS -> StudyTab.TEXTBOOKS
                                BESearchTab.FLASHCARDS -> StudyTab.DECKS
                                BESearchTab.NONE -> null
                            },
                            overriddenSource = SearchSource.FILTER_SUBMIT,
                        )
                    )
                )
            )
        }

        is SearchEvent.TabViewEvent -> SearchViewEvent(
            factory = this,
            viewName = viewName
        )

        // The view name is fixed to "error page", matching ErrorPageEvent, whatever viewName the
        // caller passed.
        SearchEvent.TryAgainTapEvent -> newElementEvent(
            "error page",
            RioElement(
                name = "try again",
                type = ElementType.BUTTON
            ),
            interactionType = InteractionType.TAP
        )

        SearchEvent.VoiceButtonTapEvent -> newElementEvent(
            viewName,
            RioElement(name = "search box voice", type = ElementType.ICON),
            interactionType = InteractionType.CAPTURE
        )

        is SearchEvent.ErrorViewEvent -> ErrorPageEvent(
            factory = this,
            messageDetail = event.errorDescription,
            messageId = null
        )
        is SearchEvent.ClearTextTapEvent -> newElementEvent(
            viewName,
            RioElement(
                name = "clear query",
                type = ElementType.BUTTON
            ),
            interactionType = InteractionType.TAP
        )

        else -> ClickstreamEvent.noOp
    }

    /**
     * Query data can be built here without a factory instance. trackId falls back to sTrackId when
     * null, and type is PAGINATION for page 2 and above, SERP otherwise. pageSize and matchCount
     * both equal the result count, so 8 results give 8 and 8. createDefaultSearchQuery uses this
     * with a fresh sTrackId that also becomes trackId, no results, tab NONE and page 1, giving
     * SERP with size and count 0.
     */
    companion object {

        /**
         * Factory method for [RioSearchQueryData] creation with valid metadata for QueryResult
         */
        fun createSearchQueryData(
            searchId: String?,
            sTrackId: String,
            trackId: String?,
            queryParams: QueryParams,
            queryResult: List<SearchResult>,
            tab: BESearchTab,
            pageNumber: Int
        ): RioSearchQueryData = RioSearchQueryData(
            searchId = searchId,
            trackId = trackId ?: sTrackId,
            sTrackId = sTrackId,
            type = if (pageNumber > 1) SearchSource.PAGINATION else SearchSource.SERP,
            profile = SearchProfile.BE_SRP,
            pageNumber = pageNumber,
            pageSize = queryResult.size,
            matchCount = queryResult.size,
            intent = SearchIntent.NONE,
            term = queryParams.term,
            results = queryResult.toRioSearchResults(tab)
        )
    }
}
