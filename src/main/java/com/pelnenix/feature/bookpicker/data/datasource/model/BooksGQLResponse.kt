/*
 * Holds the nullable docs list of ResponseBook entries inside a search response.
 */
package com.pelnenix.feature.bookpicker.data.datasource.model

import androidx.annotation.Keep

@Keep
internal data class BooksGQLResponse(
    val docs: List<ResponseBook>?
)
