package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import app.compose.a6_2
import kotlin.math.roundToInt
import q3.c_2
import q3.l_2
import wx.h0_2

/**
 * The offset provider that places the bottom sheet vertically.
 *
 * [swappableState] holds the current offset of the bottom sheet area, which is rounded and used
 * as the vertical offset.
 */
internal class SwappableOffsetProvider(
    private val swappableState: a6_2<ExpandedType>
) : (c_2) -> l_2 {

    /**
     * density is unused, and the horizontal offset is always 0. An offset of 123.6 becomes 124;
     * roundToInt throws on NaN.
     */
    override fun invoke(density: c_2): l_2 = h0_2.b(0, swappableState.e.value.roundToInt())
}
