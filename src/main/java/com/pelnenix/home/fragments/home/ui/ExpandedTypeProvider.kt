/*
 * Returns the swipeable sheet's current settled ExpandedType each time it is called, reading the
 * state afresh rather than caching it.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType

@OptIn(ExperimentalMaterialApi::class)
class ExpandedTypeProvider(private val swappableState: SwipeableState<ExpandedType>) :
    () -> ExpandedType {
    override fun invoke() = swappableState.currentValue
}
