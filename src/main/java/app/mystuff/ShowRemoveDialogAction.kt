/*
 * Handles the delete click. It records the event, decides between singular and plural wording from
 * the selection count, registers the confirm and dismiss callbacks, and shows the confirmation
 * dialog. The confirm callback receives the same singular flag, so the dialog title and the later
 * snackbar use matching wording.
 */
package app.mystuff

import androidx.compose.runtime.State
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import app.analytics.views.MyStuffAnalyticsEvent

class ShowRemoveDialogAction(private val state: State<MyStuffUiState>, private val fragment: MyStuffFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.run {
            myStuffAnalyticsHandler.track(MyStuffAnalyticsEvent.DeleteClick)
            // The count is read once, at click time. Exactly 1 selects the singular wording, while
            // 0 or 3 select the plural.
            val param = state.value.selectedCount
            val isSingleSelected = param == 1
            // The callbacks are registered on the child fragment manager before the dialog is
            // shown.
            PelnenixDialogFragment.registerCallbacks(childFragmentManager, fragment, RemoveSelectedAction(fragment, isSingleSelected), DismissTrackingAction(fragment))
            // The dialog tag is the class's simple name.
            PelnenixDialogFragment.newInstance(
                DialogParameters(
                    false,
                    title = if (isSingleSelected) getString(R.string.my_stuff_remove_dialog_singular_title) else getString(R.string.my_stuff_remove_dialog_plural_title),
                    positiveButton = getString(R.string.my_stuff_remove_dialog_positive_button_title),
                    negativeButton = getString(R.string.my_stuff_remove_dialog_negative_button_title)
                )
            ).show(childFragmentManager, PelnenixDialogFragment::class.java.simpleName)
        }
    }
}
