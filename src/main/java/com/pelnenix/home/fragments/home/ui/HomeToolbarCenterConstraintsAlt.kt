/*
 * Pins an element to its parent's top, bottom and end, so it sits vertically centered against the
 * end edge.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal object HomeToolbarCenterConstraintsAlt : Function1<ConstrainScope, Unit> {

    override fun invoke(ref: ConstrainScope) {
        val via: ConstrainedLayoutReference = ref.parent

        // Linking top and bottom to the same parent centers the element vertically between them.
        ref.top.linkTo(via.top)
        ref.end.linkTo(via.end)
        ref.bottom.linkTo(via.bottom)
    }
}
