/*
 * Groups one search response into nullable sections, with study hits wrapped as
 * GenericSearchResult of StudyResultGQL.
 */
package com.pelnenix.common.models

data class StudySearchResponse(
    val intent: SearchIntent?,
    val books: GenericSearchResult<BooksResultGQL>?,
    val tbsBook: GenericSearchResult<TbsBooksResultGQL>?,
    val study: GenericSearchResult<StudyResultGQL>?,
    val decks: DeckSearchResponse?
)
