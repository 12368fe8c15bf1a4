/*
 * Callback for a host that handles a tapped matrix key item.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

interface MatrixKeyListener {
    fun onMatrixKeyClick(item: KeyboardKeyItem.MatrixKeyItem)
}
