/*
 * Constraint block that centres an element vertically in its parent, starts it 48dp from the
 * parent's start and ends it at the start of the given reference.
 */
package search.subject.sheet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstraintEndToBarrier(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start, 48.dp)
        scope.end.linkTo(titleRef.start)
    }

}
