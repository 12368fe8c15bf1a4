package com.pelnenix.home.fragments.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal object HomeToolbarStartConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(ref: ConstrainScope) {
        val via: ConstrainedLayoutReference = ref.parent

        ref.top.linkTo(via.top)
        // Only this step differs from the end constraints, which link ref.end to via.end instead.
        ref.start.linkTo(via.start)
        ref.bottom.linkTo(via.bottom)
    }
}
