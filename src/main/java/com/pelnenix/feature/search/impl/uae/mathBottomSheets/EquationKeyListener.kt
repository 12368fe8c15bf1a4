/*
 * Callback contract for receiving the EquationKeyItem that was chosen.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

interface EquationKeyListener {
    fun onEquationSelected(selectedItem: KeyboardKeyItem.EquationKeyItem)
}
