/*
 * Contract for running one paged search query of a given type, returning a StudySearchResponse.
 */
package com.pelnenix.search.common.network

import com.pelnenix.common.models.StudySearchResponse
import com.pelnenix.search.common.SearchType

interface ISearchNetworkMapping {
    suspend fun search(
        operationName: String,
        query: String,
        type: SearchType,
        pageIndex: Int
    ): StudySearchResponse
}
