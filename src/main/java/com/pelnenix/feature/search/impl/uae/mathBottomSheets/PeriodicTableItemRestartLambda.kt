/*
 * Invocable composable that renders one element button by calling the host's
 * PeriodicTableItemButton for a fixed item.
 */
package com.pelnenix.feature.search.impl.uae.mathBottomSheets

import androidx.compose.runtime.Composable

class PeriodicTableItemRestartLambda(
    private val host: PeriodicTableBottomSheet,
    private val item: KeyboardKeyItem.PeriodicTableKeyItem,
) {

    @Composable
    operator fun invoke() {
        host.PeriodicTableItemButton(item)
    }
}
