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
import models.ElementType2
import models.InteractionType
import models.SearchIntent
import models.SearchProfile
import models.SearchSource
import models.StudyTab
import search.result.SearchResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Factory constructing analytics events from incoming [SearchEvent].
 */
@Singleton
class SearchEventFactory @Inject constructor(val paramsFactory: AnalyticsProvider) {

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
        RioSearchMetadata(
            searchId = searchId,
            searchTrackId = trackId,
            searchSTrackId = sTrackId,
            searchSource = overriddenSource ?: searchSource,
            searchProfile = SearchProfile.BE_SRP,
            searchPage = searchPage,
            totalResultsReturned = totalResultsReturned,
            totalResultsOnSearch = totalResultsOnSearch,
            searchIntent = searchIntent,
            searchQuery = searchQuery,
            returnedResults = returnedResults?.take(10),
            studyTab = viewTab,
            selectedResultId = result?.resultId,
            selectedResultType = result?.resultType,
            selectedResultRank = result?.resultRank,
            selectedResultModuleName = result?.moduleName,
            selectedResultModuleRank = result?.moduleRank,
            selectedResultRankInModule = result?.resultRankInModule,
            selectedResultAlgoScore = result?.resultAlgoScore
        )
    }

    /**
     * Factory method for creating of [RioSearchQueryData] basing on [QueryParams] with some defaults
     * @param queryParams - source of the search term
     */
    fun createDefaultSearchQuery(searchId: String, queryParams: QueryParams): RioSearchQueryData =
        createSearchQueryData(
            searchId = searchId,
            sTrackId = SearchTracker.IdGenerator.generateQueryId(),
            trackId = null,
            queryParams = queryParams,
            queryResult = emptyList(),
            tab = BESearchTab.NONE,
            pageNumber = 1
        )

    fun mapEvent(
        event: SearchEvent,
        queryData: RioSearchQueryData?,
        viewName: String,
    ): ClickstreamEvent<out EventData> = when (event) {
        is SearchEvent.ActionsTapEvent -> newElementEvent(
            viewName,
            RioElement(
                elementName = event.actionType.analyticsName,
                elementDisplayedText = event.text?.lowercase(),
                elementLocation = event.actionRegion.takeIf { it == ActionRegion.BANNER }?.let { "bottom" },
                elementType = ElementType2.BUTTON
            ),
            interactionType = InteractionType.TAP
        )

        SearchEvent.CameraButtonTapEvent -> newElementEvent(
            viewName,
            RioElement(elementName = "search box camera", elementType = ElementType2.ICON),
            interactionType = InteractionType.TAP
        )

        is SearchEvent.FetchSuccessEvent -> {
            val pageResults =
                queryData?.returnedResults?.takeIf { event.page == 1 }?.take(10)
            val results = if (queryData != null) {
                RioSearchQueryData.withValidResults(queryData, pageResults)
            } else {
                null
            }
            if (results != null) {
                SearchQueryEvent(factory = this, viewName = viewName, queryData = results)
            } else {
                ClickstreamEvent.noOp
            }
        }

        is SearchEvent.UserQueryEvent -> {
            val term = event.term
            val queryType =
                if (event.trigger == SelmeVia.RECENT_SEARCHES) ElementType2.LINK else ElementType2.BUTTON

            newElementEvent(
                viewName,
                RioElement(
                    elementName = "user query",
                    elementDisplayedText = when (event.trigger) {
                        SelmeVia.TEXTUAL -> "search"
                        else -> null
                    },
                    elementRioMethod = event.trigger?.rioMethod.toString(),
                    elementLocation = event.trigger?.let { "recent searches" }
                        .takeIf { event.trigger == SelmeVia.RECENT_SEARCHES },
                    elementType = queryType
                ),
                RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        searchMetadata = RioSearchMetadata(
                            searchQuery = term,
                            searchId = queryData?.searchId,
                            searchTrackId = queryData?.trackId,
                            searchSTrackId = queryData?.sTrackId,
                            searchSource = event.trigger?.rioSearchType,
                            selectedResultType = ContentFilter.QUESTIONS,
                            searchMethod = event.trigger?.rioMethod?.toString(),
                        )
                    )
                )
            )
        }

        SearchEvent.RecentSearchesClearTapEvent -> newElementEvent(
            viewName,
            RioElement(
                elementName = "clear all",
                elementType = ElementType2.LINK,
                elementLocation = "recent searches"
            ),
            interactionType = InteractionType.TAP
        )

        is SearchEvent.ResultTapEvent -> newElementEvent(
            viewName,
            RioElement(
                elementName = "query result item",
                elementType = ElementType2.LINK
            ),
            RioContentEntity(
                contentIdLabel = mapResultType(event.result).contentIdLabel,
                contentId = event.result.id,
                contentMetadata = RioContentMetadata(
                    searchMetadata = buildSearchMetadata(
                        queryData = queryData,
                        viewTab = queryData?.classifier,
                        result = queryData?.returnedResults?.firstOrNull { it.resultId == event.result.id }
                    )
                )
            ),
            InteractionType.SELECT
        )

        is SearchEvent.SeeAllTapEvent -> newElementEvent(
            viewName,
            RioElement(
                elementName = "all results",
                elementType = ElementType2.LINK,
                elementRioMethod = event.requestedTab.tabAnalyticsName()
            ),
            RioContentEntity(
                contentMetadata = RioContentMetadata(
                    searchMetadata = buildSearchMetadata(
                        queryData = queryData,
                        viewTab = StudyTab.ALL,
                        overriddenSource = SearchSource.MORE_BUTTON
                    )
                )
            )
        )

        is SearchEvent.TabTapEvent -> {
            newElementEvent(
                viewName,
                RioElement(
                    elementName = "product tab",
                    elementType = ElementType2.LINK,
                    elementRioMethod = event.tab.tabAnalyticsName()
                ),
                RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        searchMetadata = buildSearchMetadata(
                            queryData = queryData,
                            viewTab = when (event.tab) {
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

        SearchEvent.TryAgainTapEvent -> newElementEvent(
            "error page",
            RioElement(
                elementName = "try again",
                elementType = ElementType2.BUTTON
            ),
            interactionType = InteractionType.TAP
        )

        SearchEvent.VoiceButtonTapEvent -> newElementEvent(
            viewName,
            RioElement(elementName = "search box voice", elementType = ElementType2.ICON),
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
                elementName = "clear query",
                elementType = ElementType2.BUTTON
            ),
            interactionType = InteractionType.TAP
        )

        else -> ClickstreamEvent.noOp
    }

    companion object {

        /**
         * Factory method for [RioSearchQueryData] creation with valid metadata for QueryResult
         */
        fun createSearchQueryData(
            searchId: String,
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
            searchSource = if (pageNumber > 1) SearchSource.PAGINATION else SearchSource.SERP,
            searchProfile = SearchProfile.BE_SRP,
            searchPage = pageNumber,
            totalResultsReturned = queryResult.size,
            totalResultsOnSearch = queryResult.size,
            searchIntent = SearchIntent.NONE,
            searchQuery = queryParams.term,
            returnedResults = queryResult.toSearchResults(tab)
        )
    }
}
