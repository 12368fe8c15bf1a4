/*
 * Bookmark tap handler that acts only in edit mode, where it passes the tapped bookmark to the
 * view model's removeBookmark; outside edit mode the tap is ignored.
 */
package app.mystuff

import androidx.compose.runtime.State
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState

class OnBookmarkClick(
    private val state: State<MyStuffUiState>,
    private val fragment: MyStuffFragment
): (Bookmark) -> Unit {
    override fun invoke(item: Bookmark) {
        val uiState = MyStuffFragment.collectState(state)
        if (MyStuffFragment.isEditModeEnabled(fragment, uiState)) {
            fragment.viewModel.removeBookmark(item)
        }
    }
}
