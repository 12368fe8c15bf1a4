/*
 * Links top, end and bottom to the parent. This places the composable at the parent's end edge,
 * centred vertically, with its start left unconstrained.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ToolbarConstraintsEnd : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom
        )
    }
}
