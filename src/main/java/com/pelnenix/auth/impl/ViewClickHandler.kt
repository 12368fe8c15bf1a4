/*
 * Routes clicks from several screens through one listener: kind picks a branch, and that branch
 * casts target to the type it expects. If the kind and target passed in don't match, the cast
 * fails with ClassCastException when the click happens. The branches report analytics events,
 * dismiss dialogs, forward the click to a view model or callback, or open a confirmation dialog.
 */
package com.pelnenix.auth.impl

import android.view.View
import anticheat.ui.AntiCheatFragment
import auth.events.AuthEvent
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostAction
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import com.pelnenix.feature.search.impl.core.ui.recent_searches.RecentSearchesFragment
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.dialogs.PelnenixDecisionsDialog
import com.pelnenix.uicomponents.dialogs.PelnenixImageDialog
import com.lansano.otpublishers.headless.UI.fragment.g_2
import com.lansano.otpublishers.headless.UI.fragment.u_2
import dialog.DialogHolder
import hostanalytics.SearchHostEvent
import auth.dratanix.DratanixSignInFragment
import search.recent.ClearHistoryAction
import app.search.analytics.SearchEvent

/**
 * Kinds 0 to 8 have their own branches; every other value, negative ones included, goes to the
 * else branch.
 */
class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as CheckEmailActivity
                activity.eventReporter.report(AuthEvent.ResetPasswordLinkSent)
                activity.finish()
            }
            1 -> {
                val fragment = target as DratanixSignInFragment
                // The email field's text is copied into the credentials and passed on only while
                // a callback is attached. With no callback the click does nothing.
                if (fragment.callback != null) {
                    fragment.credentials?.refreshToken = fragment.binding.emailEditText.text.toString()
                    fragment.callback?.onResetPasswordClicked(fragment.credentials)
                }
            }
            // If the fragment has no dialog, the call does nothing.
            2 -> {
                (target as AntiCheatFragment).dialog?.dismiss()
            }
            3 -> {
                val fragment = target as SearchHostFragment
                // The fragment itself is wrapped in the action sent to the view model, and the
                // analytics event is tracked after that.
                fragment.viewModel.onAction(SearchHostAction.ButtonClicked(fragment))
                fragment.analytics.track(SearchHostEvent.ButtonClicked)
            }
            4 -> {
                val fragment = target as RecentSearchesFragment
                // The click is tracked before the dialog appears, so it is counted even if the
                // user then cancels.
                fragment.analyticsHandler.track(SearchEvent.ClearRecentSearchesClicked)
                // the confirm callback clears the history once the user accepts the dialog
                PelnenixDialogFragment.registerCallbacks(
                    fragment.childFragmentManager,
                    fragment,
                    ClearHistoryAction(fragment)
                )
                // The dialog is shown on the same child fragment manager that the callbacks were
                // registered on, under a fixed tag.
                PelnenixDialogFragment.newInstance(
                    DialogParameters(
                        title = fragment.resources.getString(R.string.src_clear_recent_title),
                        message = fragment.resources.getString(R.string.src_clear_recent_text),
                        positiveButtonText = fragment.resources.getString(R.string.src_confirm),
                        negativeButtonText = fragment.resources.getString(R.string.src_cancel)
                    )
                ).show(fragment.childFragmentManager, "PelnenixDialogFragment")
            }
            5 -> {
                ((target as DialogHolder).dialog.dismiss())
            }
            6 -> {
                (target as PelnenixDecisionsDialog).dismiss()
            }
            7 -> {
                val dialog = target as PelnenixImageDialog
                // The primary action runs before the dialog is dismissed.
                dialog.onPrimaryButtonClick.invoke()
                dialog.dismiss()
            }
            8 -> {
                (target as g_2).A("Banner - Close", true)
            }
            else -> {
                (target as u_2).a()
            }
        }
    }
}
