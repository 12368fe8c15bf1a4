/*
 * Shows an anti-cheat consent prompt as a dialog fragment configured by parcelable params read
 * from its arguments. onCreate must run before onCreateDialog and onViewCreated, because both read
 * params. The checkbox toggles the call-to-action button through a separate listener, and the
 * button forwards the checkbox state to the consent view model. Link and button taps open a
 * browser or legal page, log analytics events or dismiss the dialog. Cancelling asks the parent
 * for a refresh.
 */
package anticheat.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.events.LegalAnalyticsEvent
import app.analytics.events.LegalAnalyticsTracker
import app.analytics.events.NavigationCommands
import app.refresh.RefreshListener
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.contentaccess.impl.accountsharing.anticheat.AntiCheatFragmentParams
import com.pelnenix.contentaccess.impl.databinding.FragmentAntiCheatBinding
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel
import com.pelnenix.uicomponents.browsing.BrowserActivity
import com.pelnenix.utils.requireParent
import com.pelnenix.common.viewBinding
import javax.inject.Inject

internal class AntiCheatFragment : Hilt_AntiCheatFragment(R.layout.fragment_anti_cheat) {

    /* Lifecycle */

    override fun onCancel(dialog: DialogInterface) {
        // The parent is told to refresh before the cancel is passed on to the superclass.
        requireParent<RefreshListener>().onRefresh()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing params entry both fail here, before any later step can
        // read params.
        params = arguments?.getParcelable<AntiCheatFragmentParams>(ARG_ANTICHEAT_FRAGMENT_PARAMS)
            ?: throw IllegalArgumentException("Failed to extract AntiCheatFragmentParams from Fragment arguments")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AntiCheatDialog(requireContext()).apply {
            // One flag controls both back-press cancelling and tap-outside cancelling.
            setCancelable(params.dismissible)
            setCanceledOnTouchOutside(params.dismissible)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            antiCheatTitle.setText(params.titleText)
            anticheatCtaBtn.setText(params.ctaText)
            // The every-day notice appears only when the approval is not persisted.
            antiCheatAckEveryDay.isVisible = !params.persistApproval
            // Example: showDialog true with dismissible false hides the dismiss button.
            antiCheatDismissBtn.isVisible = params.showDialog && params.dismissible

            // The CTA button, info link and dismiss button all share onClick, which dispatches on
            // view id.
            anticheatCtaBtn.setOnClickListener(::onClick)
            antiCheatCheckBox.setOnCheckedChangeListener(AntiCheatCheckedListener(this@AntiCheatFragment))
            antiCheatMarkdownTv.setOnLinkClickListener(AntiCheatLinkClickListener(this@AntiCheatFragment))
            anticheatWhySeeingThisLink.setOnClickListener(::onClick)
            antiCheatDismissBtn.setOnClickListener(::onClick)
        }
        analyticsHandler.trackEvent(LegalAnalyticsEvent.AskConsentView(params.analyticsSource))
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.anticheatWhySeeingThisLink -> startActivity(
                Intent(context, BrowserActivity::class.java)
                    .putExtra("extra_url", foundation.antiCheatInfoUrl)
            )

            R.id.anticheatCtaBtn ->
                viewModel.onAcceptedAntiCheatPolicy(binding.antiCheatCheckBox.isChecked)

            R.id.antiCheatDismissBtn -> dismiss()
        }
    }

    /**
     * Internal so the checkbox listener can toggle the CTA button.
     */
    internal val binding by viewBinding(FragmentAntiCheatBinding::bind)
    private val viewModel: AntiCheatConsentViewModel by viewModels()

    @Inject
    internal lateinit var foundation: Foundation

    @Inject
    internal lateinit var analyticsHandler: LegalAnalyticsTracker

    private lateinit var params: AntiCheatFragmentParams

    /**
     * Called by the link listener to log which legal link was tapped, tagged with this prompt's
     * analytics source.
     */
    internal fun trackAckEvent(command: NavigationCommands) {
        analyticsHandler.trackEvent(LegalAnalyticsEvent.LinkTap(command, params.analyticsSource))
    }

    companion object {
        const val ARG_ANTICHEAT_FRAGMENT_PARAMS = "anticheat_fragment_params"
    }
}
