/*
 * Draws a single trig key by passing its asciiMath text to the bottom sheet's renderHtml, centered
 * in a Box.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TrigKeyItemContent(
    bottomSheet: TrigKeyboardBottomSheet,
    keyItem: KeyboardKeyItem.TrigKeyItem
) {
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        bottomSheet.renderHtml(keyItem.asciiMath)
    }
}
