/*
 * Groups one search reply: an intent plus three typed result sets, each nullable.
 */
package com.pelnenix.searchv2.common.network

data class StudySearchResponse(
    val intent: SearchIntent?,
    val books: GenericSearchResult<BooksResultGQL>?,
    val tbsBook: GenericSearchResult<TbsBooksResultGQL>?,
    val study: GenericSearchResult<StudyResultGQL>?,
)
