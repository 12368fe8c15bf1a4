/*
 * Wraps the host sheet's PeriodicTableSheet as an invocable composable, called from onCreateView.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.runtime.Composable

class PeriodicTableSheetLambda(
    private val host: PeriodicTableBottomSheet
) {

    @Composable
    operator fun invoke() {
        host.PeriodicTableSheet()
    }
}
