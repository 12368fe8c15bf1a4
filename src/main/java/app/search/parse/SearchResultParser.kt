/*
 * Reads the textbooks section of a search response into paging info and BookResult items.
 * parsePagingInfo copies start, limit and numFound whenever that section's responseContent exists.
 * parseResults walks the docs and keeps only textbook entries that have both an ean and a url. It
 * returns an empty list when the section or its docs are missing.
 */
package app.search.parse

import android.content.Context
import com.pelnenix.utils.highlightTerm
import app.graphql.mobile.MobileAndroidSearchQuery
import search.result.BookResult

class SearchResultParser : ResultParser<BookResult> {
    override fun parsePagingInfo(response: MobileAndroidSearchQuery.SearchResult): ResponseContent? {
        return response
            .textbooks
            ?.responseContent
            ?.let { ResponseContent(it.start, it.limit, it.numFound) }

    }

    override fun parseResults(
        response: MobileAndroidSearchQuery.SearchResult,
        query: String?,
        context: Context
    ): List<BookResult> {

        return response
            .textbooks
            ?.responseContent
            ?.docs
            ?.mapNotNull { doc ->
                val book = doc
                    ?.onSearchTextbook
                    ?: return@mapNotNull null
                // Missing or non-positive editions count as the first edition
                val edition = book.edition?.let {
                    // Example: edition 0 or -3 becomes 1 and edition 4 stays 4, while a null
                    // edition falls through to the elvis default of 1.
                    if (it < 1) {
                        1
                    } else {
                        it
                    }
                } ?: 1
                // An entry without an ean or a url yields null here, so mapNotNull drops it, while
                // the title and image may still be null and the authors list may be empty.
                book
                    .ean
                    ?.let { ean ->
                        val title = book.title
                        // Highlighting runs only when both a title and a query exist.
                        val highlightedTitle = query?.let { title?.highlightTerm(it, context) }
                        book.url?.let { url ->
                            BookResult(
                                ean,
                                title,
                                highlightedTitle,
                                url,
                                book.authors?.toList() ?: emptyList(),
                                ean,
                                book.hasTbs ?: false,
                                edition,
                                book.imageUrl
                            )
                        }
                    }
            }
            ?: emptyList()
    }
}
