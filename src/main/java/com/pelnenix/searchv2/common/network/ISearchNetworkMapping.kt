/*
 * Declares one suspending search call that returns a StudySearchResponse for a given type and
 * page.
 */
package com.pelnenix.searchv2.common.network

import com.pelnenix.searchv2.common.SearchType

interface ISearchNetworkMapping {
  suspend fun search(
    operationName: String,
    searchText: String,
    searchType: SearchType,
    pageIndex: Int
  ): StudySearchResponse
}
