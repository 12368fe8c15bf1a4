/*
 * Receives the element tapped in PeriodicTableBottomSheet; hosts implement it to be notified.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

interface PeriodicTableKeyListener {
    fun onPeriodicTableKeyClick(item: KeyboardKeyItem.PeriodicTableKeyItem)
}
