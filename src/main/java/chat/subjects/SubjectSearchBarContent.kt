/*
 * Switches the bar between a fixed title and an editable query field according to selectedState,
 * with a search icon at the end that toggles that state. The caller owns both states and the focus
 * requester. Each keystroke writes queryState, and the query is kept, not cleared, while the title
 * shows. The focus requester is attached only to the text field, so it has a target only while
 * selectedState is false.
 */
package chat.subjects

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.horizon.HorizonTheme

// Content of the subject search top bar, laid out inside a ConstraintLayout
@Composable
fun ConstraintLayoutScope.SubjectSearchBarContent(
    focusRequester: FocusRequester,
    queryState: MutableState<String>,
    selectedState: MutableState<Boolean>
) {
    // All three refs are created on every composition, but only the icon and one of the title or
    // field are placed at a time.
    val (titleRef, fieldRef, iconRef) = createRefs()

    // True shows the read-only title, and false shows the query field.
    if (selectedState.value) {
        Text(
            text = stringResource(id = R.string.cht_actions_subject_select),
            modifier = Modifier.constrainAs(titleRef) {
                centerVerticallyTo(parent)
                start.linkTo(parent.start)
            },
            color = HorizonTheme.colors.neutral_900,
            style = HorizonTheme.typography.body1Bold
        )
    } else {
        BasicTextField(
            value = queryState.value,
            onValueChange = { queryState.value = it },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .constrainAs(fieldRef) {
                    // The title and the field share the same anchoring, centred vertically at the
                    // parent's start, so whichever is shown takes that slot.
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                },
            textStyle = HorizonTheme.typography.body1,
            cursorBrush = SolidColor(HorizonTheme.colors.neutral_900)
        )
    }
    // The icon is always shown and pinned to the end, whatever the mode.
    Image(
        painter = painterResource(id = R.drawable.horizon_ic_search),
        contentDescription = "Search",
        modifier = Modifier
            .constrainAs(iconRef) {
                centerVerticallyTo(parent)
                end.linkTo(parent.end)
            }
            .clickable { selectedState.value = !selectedState.value }
            .padding(horizontal = 16.dp),
        colorFilter = ColorFilter.tint(HorizonTheme.colors.neutral_900)
    )
}
