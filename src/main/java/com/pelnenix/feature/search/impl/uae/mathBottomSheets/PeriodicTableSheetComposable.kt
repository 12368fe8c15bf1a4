/*
 * Invocable composable that draws BottomSheetContent of the given KeyboardBottomSheet host.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.runtime.Composable

class PeriodicTableSheetComposable(
    private val host: KeyboardBottomSheet
) {
    @Composable
    operator fun invoke() {
        host.BottomSheetContent()
    }
}
