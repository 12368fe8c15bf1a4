/*
 * Stateless constraint block that pins an element to the parent's bottom, sets its start 28dp and
 * its end 12dp inside the parent, and stretches its width between those two links.
 */
package search.subject.sheet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstraintStartAnchors : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 28.dp)
        scope.end.linkTo(scope.parent.end, 12.dp)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
    }
}
