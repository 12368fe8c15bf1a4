/*
 * Stateless constraint block that centres an element vertically in its parent and starts it 110dp
 * from the parent's start, leaving its end unconstrained.
 */
package search.subject.sheet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintTopOffset : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start, 110.dp)
    }
}
