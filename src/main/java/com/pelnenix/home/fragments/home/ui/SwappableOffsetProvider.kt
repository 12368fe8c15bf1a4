package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The offset provider that places the bottom sheet vertically.
 *
 * [swappableState] holds the current offset of the bottom sheet area, which is rounded and used
 * as the vertical offset.
 */
internal class SwappableOffsetProvider(
    private val swappableState: SwipeableState<ExpandedType>
) : (Density) -> IntOffset {

    /**
     * density is unused, and the horizontal offset is always 0. An offset of 123.6 becomes 124;
     * roundToInt throws on NaN.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(0, swappableState.offset.value.roundToInt())
}
