/*
 * Links all four edges to the parent's. This centres the composable both horizontally and
 * vertically with the default bias, when passed as a constrainAs block.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ToolbarConstraintsCenter : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            constrainAs.parent.start
        )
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
