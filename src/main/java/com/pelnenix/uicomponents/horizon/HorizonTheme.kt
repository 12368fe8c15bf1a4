/*
 * Gives composables one access point to the current Horizon colors and typography, and each is
 * read from a composition local.
 */
package com.pelnenix.uicomponents.horizon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object HorizonTheme {

    /**
     * These getters are read-only composables, so they can only be called during composition and
     * return the value from the nearest provider.
     */
    val colors: HorizonColors
        @Composable
        @ReadOnlyComposable
        get() = LocalIncorrectlyUsedHorizonColors.current

    val typography: HorizonTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalHorizonTypography.current
}
