/*
 * Shows a full-screen legal consent dialog built from a LegalConsentRequest stored in the fragment
 * arguments. When the view is created it logs a consent-view event. Tapping agree logs a tap and
 * passes the request to the host's LegalConsentCallback.showConsent, and a cancel calls dismiss on
 * that same callback. Markdown links "#privacy" and "#terms" log a link tap and open TOSActivity
 * for the matching document. The callback is looked up again on each use rather than stored.
 */
package account.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.analytics.events.LegalAnalyticsTracker
import app.analytics.events.LegalEvent
import app.tos.LegalDocument
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.contentaccess.impl.databinding.LegalConsentDialogBinding
import com.pelnenix.uicomponents.dialogs.FullscreenDialog
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import com.pelnenix.common.viewBinding
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import javax.inject.Inject

class LegalConsentDialog : InjectableFragment(R.layout.legal_consent_dialog) {

    @Inject
    lateinit var contentAccessAnalytics: LegalAnalyticsTracker

    private val binding by viewBinding(LegalConsentDialogBinding::bind)

    /**
     * Read lazily on first access, so a missing argument throws IllegalArgumentException only when
     * agree is tapped, not when the dialog opens.
     */
    private val request: LegalConsentRequest by lazy {
        arguments?.getParcelable(ARG_LEGAL_CONSENT_REQUEST)
            ?: throw IllegalArgumentException("Failed to extract Legal Consent Request from Fragment arguments")
    }

    /**
     * If no host implements the callback, the cancel is not forwarded anywhere.
     */
    override fun onCancel(dialog: DialogInterface) {
        findCallback()?.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullscreenDialog(requireContext())
            .apply {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                // Back presses and outside touches don't cancel the dialog, so they don't trigger
                // onCancel.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentAccessAnalytics.trackConsentEvent(LegalEvent.AskConsentViewEvent)

        binding.btnAgree.setOnClickListener {
            contentAccessAnalytics.trackConsentEvent(LegalEvent.ConsentAgreedTapEvent)

            // The request is forwarded unchanged, and nothing here closes the dialog.
            findCallback()?.showConsent(request)
        }

        binding.markdownTvLegal.setOnLinkClickListener(object : OnLinkClickListener {
            override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                // Any other link value is ignored, with no event logged and no activity started.
                when (link) {
                    "#privacy" -> {
                        contentAccessAnalytics.trackConsentEvent(LegalEvent.LinkTap("privacy_policy"))

                        startActivity(
                            TOSActivity.createIntent(requireContext(), LegalDocument.PRIVACY_POLICY)
                        )
                    }

                    "#terms" -> {
                        contentAccessAnalytics.trackConsentEvent(LegalEvent.LinkTap("terms_of_use"))

                        startActivity(
                            TOSActivity.createIntent(requireContext(), LegalDocument.TERMS_OF_USE)
                        )
                    }
                }
            }
        })
    }

    companion object {
        const val ARG_LEGAL_CONSENT_REQUEST =
            "arg.LEGAL_CONSENT_REQUEST"
    }

    /**
     * Returns the first of the parent fragment, activity or target fragment that implements the
     * callback, or null if none does.
     */
    fun findCallback(): LegalConsentCallback? {
        return parentFragment as? LegalConsentCallback
            ?: activity as? LegalConsentCallback
            ?: targetFragment as? LegalConsentCallback
    }
}
