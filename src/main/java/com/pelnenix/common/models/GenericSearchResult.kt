/*
 * Holds a page of any Doc type with its counts and paging positions, all nullable.
 */
package com.pelnenix.common.models

data class GenericSearchResult<T : Doc>(
    override val docs: List<T>?,
    override val numFound: Int?,
    override val nextPage: Int?,
    override val previousPage: Int?,
    override val start: Int?,
    override val end: Int?,
) : SearchResult<T>
