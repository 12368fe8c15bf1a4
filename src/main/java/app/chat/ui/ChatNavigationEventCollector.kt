/*
 * Shows or clears a blocking dialog in the chat fragment for each restriction state it receives.
 * Only the first restriction in the list is checked. An exam restriction gets the academic-honesty
 * dialog from the fragment's factory, with a DismissChatAction attached. A UKAntiCheat restriction
 * gets an AntiCheatFragment built from fixed parameters. Before a new dialog is shown,
 * removeAcademicIntegrityFragment runs, and every dialog uses the same tag.
 */
package app.chat.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import anticheat.ui.AntiCheatFragment
import app.analytics.events.AntiCheatSource
import chat.state.RestrictionsState
import com.pelnenix.contentaccess.impl.accountsharing.anticheat.AntiCheatFragmentParams
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlinx.coroutines.flow.FlowCollector
import user.restrictions.Restriction

class ChatNavigationEventCollector(private val fragment: ChatFragment) : FlowCollector<RestrictionsState> {
    public override suspend fun emit(value: RestrictionsState) {
        // An empty restriction list gives null here, and null is the only case that clears the
        // dialog without showing a new one.
        val restriction = value.restrictions.firstOrNull()
        var dialog: DialogFragment? = null
        if (restriction is Restriction.ExamRestriction) {
            dialog = fragment.qnaFeatureFactory.newAcademicHonestyDialogFragment(restriction.academicIntegrityCellModel, fragment.requireContext(), fragment, DismissChatAction(fragment))
        }
        else if (restriction is Restriction.UKAntiCheat) {
            val antiCheatFragmentParams = AntiCheatFragmentParams(R.string.cht_anti_cheat_title, R.string.cht_anti_cheat_cta, AntiCheatSource.QNA, true, true, false)
            val af = AntiCheatFragment()
            af.arguments = bundleOf("anticheat_fragment_params" to antiCheatFragmentParams)
            af.showsDialog = antiCheatFragmentParams.showDialog
            dialog = af
        }
        if (dialog != null) {
            fragment.removeAcademicIntegrityFragment()
            dialog.show(fragment.childFragmentManager, "AcademicIntegrityFragmentTag")
        }
        else if (restriction == null) {
            fragment.removeAcademicIntegrityFragment()
        }
    }
}
