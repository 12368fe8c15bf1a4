/*
 * Constraint block that links an element's end to the end of the reference it is given and centres
 * the element vertically in the parent. CompletionCheckmark uses it to pin the checkmark to the
 * progress bar.
 */
package app.chat.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainCheckmarkToStart(private val checkmark: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            end.linkTo(checkmark.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
