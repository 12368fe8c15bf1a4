/*
 * Draws a vertical rounded bar in the theme's primary_800 color, which can separate content.
 */
package com.pelnenix.uicomponents.horizon

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizonDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 48.dp
) {
    // thickness sets the height, and the width stays fixed at 8.dp, so the default bar is 8 by 48
    // dp. The empty content lambda means only the colored shape is drawn.
    Surface(
        modifier = modifier
            .height(thickness)
            .width(8.dp),
        shape = RoundedCornerShape(20.dp),
        color = HorizonTheme.colors.primary_800
    ) {}
}
