/*
 * Pairs a search query string with a page number as one value.
 */
package com.pelnenix.feature.bookpicker.data.datasource

import androidx.annotation.Keep

@Keep
internal data class SearchBooksAutoParams(val query: String, val page: Int)
