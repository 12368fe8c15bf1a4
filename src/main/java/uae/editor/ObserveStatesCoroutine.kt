/*
 * Keeps the action button, the clear-or-paste button and the disclaimer in step with the view
 * model's question text, recomputing all three for each emitted value.
 */
package uae.editor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

// Observes the editor text of the UAE editor while the activity is at least created.
class ObserveStatesCoroutine(private val activity: UaeEditorActivity) {
    // Observes text state changes from [viewModel] and updates the UI as needed.
    suspend fun observe() {
        // This suspends until the activity is destroyed, when collection is cancelled, so observe
        // must be launched in its own coroutine.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.viewModel.questionTextFlow.collect {
                val isTextPresent = it.isNotEmpty()
                activity.binding.actionButton.isEnabled = isTextPresent
                // Non-empty text shows the trash icon and the delete label, matching
                // ClearOrPasteClickHandler, which then asks to clear. Empty text switches the
                // button to the paste icon and label.
                if (isTextPresent) {
                    activity.binding.clearOrPasteButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.uae_trash_icon,
                        0,
                        0,
                        0
                    )
                    activity.binding.clearOrPasteButton.text =
                        activity.getString(R.string.delete_text)
                } else {
                    activity.binding.clearOrPasteButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.uae_paste_icon,
                        0,
                        0,
                        0
                    )
                    activity.binding.clearOrPasteButton.text =
                        activity.getString(R.string.paste)
                }
                // The disclaimer flag is the inverse of text presence: it is true only while the
                // text is empty.
                activity.updateDisclaimer(!isTextPresent)
            }
        }
    }
}
