/*
 * Constrains a composable to the parent's start, top and bottom. This leaves it at the start edge,
 * centred vertically, with its end left free.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ToolbarConstraintsBasic : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            constrainAs.parent.start
        )
        constrainAs.top.linkTo(
            constrainAs.parent.top
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom
        )
    }
}
