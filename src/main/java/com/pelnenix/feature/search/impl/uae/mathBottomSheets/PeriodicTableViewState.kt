/*
 * Immutable state holding the element rows; the default empty list renders no rows.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

data class PeriodicTableViewState(
    val data: List<KeyboardKeyItem.PeriodicTableKeyItem> = listOf()
)
