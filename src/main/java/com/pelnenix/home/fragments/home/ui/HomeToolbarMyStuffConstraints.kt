/*
 * Centers an element vertically in its parent and places its end 16 dp before the start of
 * mystuff, so it sits just ahead of that element.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeToolbarMyStuffConstraints(
    private val mystuff: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(ref: ConstrainScope) {
        val via: ConstrainedLayoutReference = ref.parent

        ref.top.linkTo(via.top)
        ref.end.linkTo(mystuff.start, 16.dp)
        ref.bottom.linkTo(via.bottom)
    }
}
