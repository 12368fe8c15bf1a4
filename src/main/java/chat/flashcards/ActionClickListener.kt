/*
 * Routes a click to one of seven actions chosen by the integer type given at construction. target
 * and payload are cast to the types that branch expects and are used right away. The listener
 * keeps no state of its own, so one instance can be shared by every view that needs the same
 * action.
 */
package chat.flashcards

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import app.search.ui.NoResultsViewHolder
import com.pelnenix.featureconfiguration.backdoor.FeatureItem
import com.pelnenix.featureconfiguration.backdoor.FeaturesAdapter
import com.pelnenix.uicomponents.dialogs.PelnenixGenericDialog
import com.lansano.otpublishers.headless.UI.DataModels.k_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.UIProperty.s_2
import com.lansano.otpublishers.headless.UI.fragment.g_2
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import com.lansano.otpublishers.headless.UI.fragment.n_2

// Shared click listener for several call sites; [type] selects what a click does.
class ActionClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // A cast that does not match the branch throws ClassCastException when the click happens,
        // not when the listener is built.
        when (type) {
            // The position is read from the holder at click time and passed to the adapter's
            // onItemClick; nothing happens when that callback is null.
            0 -> {
                target as FlashcardAdapter.FlashcardViewHolder
                payload as FlashcardAdapter
                payload.onItemClick?.invoke(target.absoluteAdapterPosition)
            }
            // The button's current label becomes the question text, or null when the label is
            // null.
            1 -> {
                target as NoResultsViewHolder
                payload as Button
                target.onAskQuestion(payload.text?.toString())
            }
            2 -> {
                FeaturesAdapter.FeatureItemViewHolder.onResetClicked(
                    target as FeaturesAdapter.FeatureItemViewHolder,
                    payload as FeatureItem,
                    v,
                )
            }
            3 -> {
                // The target listener may be null, and then the dialog is only dismissed.
                target as DialogInterface.OnClickListener?
                payload as PelnenixGenericDialog
                // The listener gets the dialog and -1 as its which argument before dismiss runs,
                // so it still sees the open dialog.
                target?.onClick(payload, -1)
                payload.dismiss()
            }
            4 -> {
                target as g_2
                payload as s_2
                com.lansano.otpublishers.headless.Internal.b_2.m(target.requireContext(), payload.l.b)
            }
            5 -> {
                target as n_2
                payload as String
                // The switch state is read once, and the same value feeds the update, the event's
                // c field (1 or 0) and the final call.
                val isChecked = target.L.isChecked
                val switchView = target.L
                target.G.updatePurposeLegitInterest(payload, isChecked)
                val eventData = com.lansano.otpublishers.headless.Internal.Event.b_2(11)
                eventData.b = payload
                eventData.c = if (isChecked) 1 else 0
                j_2.s(eventData, target.k0)
                target.E(isChecked, switchView)
            }
            else -> {
                (target as h0_2).I(payload as k_2)
            }
        }
    }
}
