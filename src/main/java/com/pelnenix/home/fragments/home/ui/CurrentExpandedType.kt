/*
 * Reads the swipeable sheet's current settled value on each call, so callers get the live
 * ExpandedType rather than a captured snapshot.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType

@OptIn(ExperimentalMaterialApi::class)
class CurrentExpandedType(private val swappableState: SwipeableState<ExpandedType>) :
    () -> ExpandedType {
    override fun invoke() = swappableState.currentValue
}
