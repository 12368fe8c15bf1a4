/*
 * Wraps one page of deck results so it can be read as a SearchResult.
 */
package com.pelnenix.common.models

data class DeckSearchResponse(
    val decks: List<DeckResultGQL>?,
    override val nextPage: Int?,
    override val previousPage: Int?,
    override val numFound: Int?,
    override val start: Int?,
    val limit: Int?,
) : SearchResult<DeckResultGQL> {

    /**
     * docs is read from decks on each access, so it is null whenever decks is null.
     */
    override val docs: List<DeckResultGQL>?
        get() = decks
    /**
     * end reports the limit given in the response.
     */
    override val end: Int?
        get() = limit
}
