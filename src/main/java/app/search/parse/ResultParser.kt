/*
 * Contract for turning a GraphQL search response into nullable paging info and a typed result
 * list, with the query and a Context available for highlighting.
 */
package app.search.parse

import android.content.Context
import app.graphql.mobile.MobileAndroidSearchQuery
import search.result.SearchResult

interface ResultParser<T : SearchResult> {
    fun parsePagingInfo(response: MobileAndroidSearchQuery.SearchResult): ResponseContent?
    fun parseResults(
        response: MobileAndroidSearchQuery.SearchResult,
        query: String?,
        context: Context
    ): List<T>
}
