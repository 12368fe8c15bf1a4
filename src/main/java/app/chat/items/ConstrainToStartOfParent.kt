/*
 * Constraint block that spans an element across the parent's width and centres it vertically. As
 * an object, it is one shared instance.
 */
package app.chat.items

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToStartOfParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
