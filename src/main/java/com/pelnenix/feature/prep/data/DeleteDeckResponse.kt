/*
 * Wraps a single flag telling whether a deck was deleted.
 */
package com.pelnenix.feature.prep.data

data class DeleteDeckResponse(
    val isDeleted: Boolean
)
