/*
 * Holds one search response: an optional intent and an optional books wrapper.
 */
package com.pelnenix.feature.bookpicker.data.datasource.model

import androidx.annotation.Keep

@Keep
internal class BookSearchResponse(
    val intent: SearchIntent?,
    val books: BooksGQLResponse?
)
