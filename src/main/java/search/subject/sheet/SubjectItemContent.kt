/*
 * Lays out one subject row inside a constraint layout: a divider along the bottom, an icon
 * starting 48dp in, and the subject name starting 110dp in, bold when selected. The icon's end is
 * tied to the name's start, so the icon fills the gap between 48dp and the name.
 */
package search.subject.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
internal fun SubjectItemContent(scope: ConstraintLayoutScope, item: SubjectItem, isSelected: Boolean) = with(scope) {
    val (startRow, endRow, divider) = createRefs()

    Divider(
        color = HorizonTheme.colors.neutral_100, modifier = Modifier
            .fillMaxWidth()
            .constrainAs(divider, ConstraintStartAnchors)
    )
    // remember keyed on endRow keeps the same constraint block across recompositions while the
    // reference is unchanged.
    Image(
        painter = painterResource(id = item.subjectIcon),
        contentDescription = null,
        modifier = Modifier.constrainAs(startRow, remember(endRow) { ConstraintEndToBarrier(endRow) })
    )
    // Selection changes only the text style; the position comes from ConstraintTopOffset.
    Text(text = stringResource(id = item.resStringId), style = if (isSelected) HorizonTheme.typography.body1Bold else HorizonTheme.typography.body1, modifier = Modifier.constrainAs(endRow, ConstraintTopOffset))
}
