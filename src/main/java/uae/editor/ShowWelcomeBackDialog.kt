/*
 * Shows a welcome-back bottom sheet after a one-second wait, only when the activity's params mark
 * the testing variant, and runs HideKeyboardAction 900 ms after it is dismissed.
 */
package uae.editor

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.cheggbottomsheet.BottomSheetDialogParameters
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment
import com.pelnenix.utils.postActionSafeWithDelay
import kotlinx.coroutines.delay

suspend fun UaeEditorActivity.showWelcomeBackDialog(context: Context) {
    // Null params or a false flag skips the dialog and the callback registration entirely.
    if (params?.isTestingVariant == true) {
        val model = BottomSheetDialogParameters(
            true,
            illustrationIdWithFullBg = com.pelnenix.uicomponents.R.drawable.horizon_ic_announcemt,
            title = context.getString(R.string.editor_welcome_back_dialog_title),
            description = context.getString(R.string.editor_welcome_back_dialog_desc),
            positiveButton = context.getString(R.string.editor_welcome_back_dialog_button)
        )
        // If the coroutine is cancelled during this one-second suspension, nothing is registered
        // or shown.
        delay(1000)
        // Callbacks are registered before show, so once the dialog is dismissed the keyboard
        // editor shows again 900 ms later.
        PelnenixBottomSheetDialogFragment.registerCallbacks(supportFragmentManager, this, onDismiss = {
            binding.root.postActionSafeWithDelay(900L, action = HideKeyboardAction(this))
        })
        // The lifecycle is checked after the delay, so no dialog is shown once the activity has
        // dropped below STARTED, though the dismiss callback stays registered.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            PelnenixBottomSheetDialogFragment.newInstance(model)
                .show(supportFragmentManager, "PelnenixFullScreenDialogFragment")
        }
    }
}
