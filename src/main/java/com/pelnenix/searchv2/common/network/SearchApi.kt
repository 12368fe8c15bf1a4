/*
 * Runs a study search through the BFF GraphQL gateway. The search method wraps the operation name
 * with the search text and page number as variables, sends the query to the Odin base URL joined
 * with the BFF endpoint, and returns the typed result.
 */
package com.pelnenix.searchv2.common.network

import com.pelnenix.config.ConfigData
import com.pelnenix.config.Foundation
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.bff.execCoroutineQuery
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery
import com.pelnenix.searchv2.common.SearchType

/**
 * Operation names a caller can pass to search as operationName; search forwards the value
 * unchanged.
 */
const val BOOKS_OPERATION_NAME = "searchApiOnlyBooks"
const val TBS_QNA_OPERATION_NAME = "searchApiTbsAndStudy"
/**
 * Response field that execCoroutineQuery reads the payload from.
 */
const val RESPONSE_DATA_KEY = "studySearch"

open class SearchApi(
    val config: ConfigData,
    val pelnenixFoundationConfig: Foundation,
    var bffAdapter: BFFAdapter) : ISearchNetworkMapping {
    /**
     * Variable names under which search sends the text and page number.
     */
    companion object {
        const val PAGE = "page"
        const val QUERY = "query"
    }

    override suspend fun search(
        operationName: String,
        searchText: String,
        type: SearchType,
        page: Int
    ): StudySearchResponse {
        val query = GraphqlQuery(operationName, mapOf(QUERY to searchText, PAGE to page))
        // Plain string concatenation, so any separator between base URL and endpoint must already
        // be in the config values.
        val url = pelnenixFoundationConfig.baseOdinUrl + config.bffEndpoint

        // The payload is read from the studySearch field, isAuthenticated false; any
        // failure propagates, since nothing is caught here.
        return bffAdapter.execCoroutineQuery(
            query,
            url,
            RESPONSE_DATA_KEY,
            StudySearchResponse::class.java,
            false
        ).result

    }
}
