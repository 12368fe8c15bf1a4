/*
 * Builds the appearance screen's Compose content as lambda values that the activity can pass into
 * its scaffold slots: the body, the top bar, the back arrow and the rows of the mode list. A tap
 * travels from a row's SelectItemAction to the onSelected callback with a group start of 0. In the
 * body, the tapped index is used to pick the option that DarkModeSelector applies. The shared
 * state is selectedIndex, a MutableIntState that every row reads, so changing it moves the radio
 * mark on recomposition.
 */
package app.appearance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.appearance.AppearanceActivity
import com.pelnenix.uicomponents.horizon.HorizonTheme

/** The appearance screen's body: the list of modes; choosing one applies it (DarkModeSelector). */
fun AppearanceColumnContent(
    activity: AppearanceActivity,
    list: List<DarkModeMenuOption>
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The callback's index is looked up in the same list that was passed in, so it must lie
        // within 0 until list.size. The second argument, the group start, is ignored. A new
        // DarkModeSelector is built on each tap.
        AppearanceActivity.showModeList(activity, list) { index, _ ->
            DarkModeSelector(activity, list)(list[index], index)
        }
    }
}

/** The appearance screen's top bar. */
fun TopBarContent(activity: AppearanceActivity): @Composable () -> Unit = {
    AppearanceActivity.showTopBar(activity)
}

/** The top bar's back arrow, which closes the screen. */
fun BackArrowContent(activity: AppearanceActivity): @Composable () -> Unit = {
    IconButton(onClick = FinishAction(activity)) {
        // The content description is null, so accessibility services get no label for the arrow.
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * One row a mode, a radio button marking the selected one; a tap selects the row's mode and
 * reports its index (the list is one group, starting at 0).
 */
class LazyListBuilder(
    private val list: List<DarkModeMenuOption>,
    private val selectedIndex: MutableIntState,
    private val onSelected: (index: Int, groupStartIndex: Int) -> Unit,
    private val activity: AppearanceActivity
) : (LazyListScope) -> Unit {
    /**
     * Runs inside the lazy list's content block and emits one item per option, so an empty list
     * shows no rows.
     */
    override fun invoke(scope: LazyListScope) {
        // No key is passed, so each row is identified by its position in the list.
        scope.items(count = list.size, contentType = IndexToItemMapper(NullSelector, list)) { index ->
            val item = list[index]
            // Builds a fresh action for each row as it is composed. The action's first argument is
            // dropped, and its position is forwarded to onSelected.
            val select = SelectItemAction(selectedIndex, list, item) { _, position -> onSelected(position, 0) }
            // The row and its radio button share the same select action, so tapping the text and
            // tapping the button have the same effect.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = select).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The button is checked only when selectedIndex equals this row's index. For
                // example, a selectedIndex of 2 marks the third row.
                RadioButton(selected = selectedIndex.intValue == index, onClick = select)
                // The title comes from the mode's string resource, resolved through the activity.
                Text(
                    text = activity.getString(item.mode.title),
                    style = HorizonTheme.typography.body1
                )
            }
        }
    }
}
