/*
 * Holds one page of fetched Docs together with its search intent, next page number and total
 * count, each of which may be null.
 */
package com.pelnenix.searchv2.common.repository

import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.SearchIntent

data class FetchDataResult(
    val searchIntent: SearchIntent?,
    val nextPage: Int?,
    val totalNumFound: Int?,
    val docsList: List<Doc>
)
