/*
 * Runs search queries as GraphQL requests against the BFF endpoint. The search method routes
 * flashcard queries to searchDecks and every other type to studySearch. Both paths build a
 * variable map, join the Odin base URL with the BFF path and call execCoroutineQuery. Deck results
 * are wrapped in a StudySearchResponse, so callers always get one return type.
 */
package com.pelnenix.search.common.network

import com.pelnenix.common.models.DeckSearchResponse
import com.pelnenix.common.models.StudySearchResponse
import com.pelnenix.config.ConfigData
import com.pelnenix.config.Foundation
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.bff.execCoroutineQuery
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery
import com.pelnenix.search.common.SearchType

internal open class SearchApi(
    private val config: ConfigData,
    private val pelnenixFoundationConfig: Foundation,
    private var bffAdapter: BFFAdapter
) : ISearchNetworkMapping {

    override suspend fun search(
        operationName: String,
        query: String,
        type: SearchType,
        pageIndex: Int,
    ): StudySearchResponse {
        // The when has no else branch, so it must cover every SearchType, and adding a type forces
        // a new branch here.
        return when (type) {
            SearchType.SOLUTIONS, SearchType.STUDY, SearchType.BOOKS -> searchStudy(
                operationName,
                query,
                pageIndex
            )
            // The caller's operationName is ignored here, because decks always use
            // SEARCH_DECKS_OPERATION_NAME.
            SearchType.FLASHCARDS -> searchDeck(query, pageIndex)
        }
    }

    private suspend fun searchDeck(
        query: String,
        pageIndex: Int,
        pageLimit: Int = PREP_PAGE_DEFAULT_LIMIT
    ): StudySearchResponse {
        // Decks page by pageNumber plus limit, so for query "x" on page 2 the variables are query
        // x, pageNumber 2 and limit 20.
        val graphqlRequest = GraphqlQuery(
            SEARCH_DECKS_OPERATION_NAME,
            mapOf(
                QUERY to query,
                PAGE_NUMBER to pageIndex,
                LIMIT to pageLimit
            )
        )

        val endpoint = pelnenixFoundationConfig.getBaseOdinUrl() + config.getBffEndpoint()
        val response: DeckSearchResponse = bffAdapter.execCoroutineQuery(
            graphqlRequest,
            endpoint,
            DECK_RESPONSE_DATA_KEY,
            DeckSearchResponse::class.java,
            false
        ).result
        // The deck data goes in the fifth constructor slot, and the other four slots are left
        // null.
        return StudySearchResponse(null, null, null, null, response)
    }

    private suspend fun searchStudy(
        operationName: String,
        query: String,
        pageIndex: Int
    ): StudySearchResponse {
        // Study searches send only query and page, with no limit.
        val graphqlRequest =
            GraphqlQuery(
                operationName,
                mapOf(
                    QUERY to query,
                    PAGE to pageIndex
                )
            )
        val endpoint = pelnenixFoundationConfig.getBaseOdinUrl() + config.getBffEndpoint()
        return bffAdapter.execCoroutineQuery(
            graphqlRequest,
            endpoint,
            RESPONSE_DATA_KEY,
            StudySearchResponse::class.java,
            false
        ).result
    }

    /**
     * These are the variable names used in the GraphQL request maps.
     */
    private companion object {
        const val QUERY = "query"
        const val PAGE = "page"
        const val PAGE_NUMBER = "pageNumber"
        const val LIMIT = "limit"
        const val PREP_PAGE_DEFAULT_LIMIT = 20
    }
}
