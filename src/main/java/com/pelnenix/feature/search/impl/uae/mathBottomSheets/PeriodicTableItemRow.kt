/*
 * Draws one element as a single centered line of bold text.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun PeriodicTableItemRow(item: KeyboardKeyItem.PeriodicTableKeyItem) {
    Box(contentAlignment = Alignment.Center) {
        with (item) {
            // For example, atomicNumber 8, name Oxygen, symbol O and atomicMass 15.999 give "8 -
            // Oxygen (O), 15.999".
            val tag  = "$atomicNumber - $name ($symbol), $atomicMass"
            Text(text = tag , style = HorizonTheme.typography.body1Bold)

        }
    }
}
