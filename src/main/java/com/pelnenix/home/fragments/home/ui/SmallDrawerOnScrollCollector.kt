/*
 * Collapses the swipeable sheet to SMALL whenever the collected flow reports that the content is
 * scrolled; false values leave the sheet as it is.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.animation.core.tween
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class SmallDrawerOnScrollCollector(private val swappableState: SwipeableState<ExpandedType>) :
    FlowCollector<Boolean> {
    override suspend fun emit(isScrolled: Boolean) {
        if (isScrolled) {
            // animateTo suspends for the 500 ms tween, so collection waits for it; the check skips
            // a redundant animation when the sheet is already SMALL.
            if (swappableState.currentValue != ExpandedType.SMALL)
                swappableState.animateTo(ExpandedType.SMALL, tween(500))
        }
    }
}
