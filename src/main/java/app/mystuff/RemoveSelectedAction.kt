/*
 * Runs when removal is confirmed. It records the event, deletes the selection for the currently
 * selected tab, then shows a success snackbar with singular or plural text chosen by isSingle. Any
 * other tab deletes nothing but still shows the snackbar.
 */
package app.mystuff

import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.deleteSelected
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import app.analytics.views.MyStuffAnalyticsEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemoveSelectedAction(private val fragment: MyStuffFragment, private val isSingle: Boolean) : Function0<Unit> {
    override fun invoke() {
        fragment.myStuffAnalyticsHandler.track(MyStuffAnalyticsEvent.ConfirmDeleteClick)
        fragment.viewModel.run {
            when (state.value.selectedTab) {
                MyStuffSearchTabType.RECENTS -> {
                    // launch returns at once, so the snackbar below can appear before the recent
                    // items are actually deleted.
                    viewModelScope.launch(dispatchers.getContentType()) { deleteSelected() }
                }
                MyStuffSearchTabType.SAVED -> {
                    // The currently selected bookmarks are handed to the repository. They are then
                    // cleared so that a later confirm cannot delete them again.
                    bookmarksDataAPI.get().bookmarksRepo.deleteBookmarks(uiState.value.bookmarks)
                    uiState.update { it.copy(bookmarks = emptyList()) }
                }
                else -> {}
            }
        }
        // requireContext and requireView throw if the fragment is no longer attached or has no
        // view.
        val message = fragment.requireContext().getString(if (isSingle) R.string.my_stuff_question_removed else R.string.my_stuff_questions_removed)
        PelnenixGenericSnackbar.make(
            fragment.requireView(),
            PelnenixGenericSnackbarType.Small(message),
            PelnenixGenericSnackbarStyle.Success,
            true
        ).show()
    }
}
