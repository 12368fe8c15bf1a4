/*
 * Callback for a host that handles a tapped TrigKeyItem.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

interface TrigKeyListener {
    fun onTrigKeyClick(item: KeyboardKeyItem.TrigKeyItem)
}
