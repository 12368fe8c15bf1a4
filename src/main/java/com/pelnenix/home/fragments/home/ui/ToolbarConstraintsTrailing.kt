/*
 * Applies the same three links as ToolbarConstraintsEnd: top, end and bottom to the parent. The
 * composable sits vertically centred at the end edge.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ToolbarConstraintsTrailing : (ConstrainScope) -> Unit {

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
