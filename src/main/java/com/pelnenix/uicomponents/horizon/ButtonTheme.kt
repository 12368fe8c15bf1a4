/*
 * Holds the six colors a button needs: three for its enabled state and three matching
 * disabled-state colors.
 */
package com.pelnenix.uicomponents.horizon

import androidx.compose.ui.graphics.Color

data class ButtonTheme(
    val backgroundColor: Color,
    val textColor: Color,
    val borderColor: Color,
    val disabledBgColor: Color,
    val disabledTextColor: Color,
    val disabledOutlineColor: Color
)
