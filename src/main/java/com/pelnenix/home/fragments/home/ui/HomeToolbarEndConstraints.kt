package com.pelnenix.home.fragments.home.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal object HomeToolbarEndConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(ref: ConstrainScope) {
        val via: ConstrainedLayoutReference = ref.parent

        ref.top.linkTo(via.top)
        // Links ref.end to via.end, where the start constraints use ref.start and via.start.
        ref.end.linkTo(via.end)
        ref.bottom.linkTo(via.bottom)
    }
}
