/*
 * Callback for a host that handles a tapped Greek-alphabet key item.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

interface GreekAlphabetKeyListener {
    fun onGreekAlphabetKeyClick(item: KeyboardKeyItem.GreekAlphabetKeyItem)
}
