/*
 * Holds one fetch's docs, with the search intent, next page and total count left optional.
 */
package com.pelnenix.search.common.repository

import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.SearchIntent

data class FetchDataResult(
    val searchIntent: SearchIntent?,
    val nextPage: Int?,
    val totalNumFound: Int?,
    val docsList: List<Doc>
)
