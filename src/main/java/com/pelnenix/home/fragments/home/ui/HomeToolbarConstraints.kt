/*
 * Constrains an element to its parent's full height and sets its end 16dp before the start of
 * myStuff.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HomeToolbarConstraints(private val myStuff: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 0.dp)
        // No start link is set, so the horizontal position comes only from this end link.
        constrainAs.end.linkTo(myStuff.start, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 0.dp)
    }
}
