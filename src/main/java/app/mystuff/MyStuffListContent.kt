/*
 * Composable lambda that draws the TopBar from the collected UI state. It hands tab clicks,
 * leaving edit mode and erasing to action objects built around the same fragment.
 */
package app.mystuff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import mystuff.ui.TopBar

class MyStuffListContent(
    private val state: State<MyStuffUiState>,
    private val fragment: MyStuffFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh set of action objects is built each time this lambda recomposes.
        TopBar(
            state = MyStuffFragment.collectState(state),
            onTabClick = TrackedScreenAction(fragment),
            onDismissEditing = ClearSelectionAction(fragment),
            onErase = ShowRemoveDialogAction(state, fragment),
        )
    }
}
