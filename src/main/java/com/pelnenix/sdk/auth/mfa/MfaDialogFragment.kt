/*
 * Runs the multi-factor code dialog as a fullscreen dialog fragment. It reads its MfaConfiguration
 * from the arguments, hands it to MfaDialogFragmentViewModel, and forwards taps on buttons and
 * links, plus entered codes, to that view model. The view model answers through three streams.
 * state switches between the send-code and enter-code views, inProgress toggles the submit
 * spinner, and events open the FAQ, show toasts or dismiss the dialog. On dismissal the result
 * goes to the first of parent fragment, activity or target fragment that implements
 * MfaDialogCallback.
 */
package com.pelnenix.sdk.auth.mfa

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pelnenix.auth.impl.R
import com.pelnenix.auth.impl.databinding.FragmentMfaBinding
import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel
import com.pelnenix.auth.impl.mfa.MfaEvent
import com.pelnenix.auth.impl.mfa.MfaFailure
import com.pelnenix.auth.impl.mfa.MfaState
import com.pelnenix.sdk.helpcenter.faqIntent
import com.pelnenix.uicomponents.dialogs.FullscreenDialog
import com.pelnenix.uicomponents.mfacode.PinInputView
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import com.pelnenix.utils.livedata.observeUnhandled
import com.pelnenix.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import faq.FaqTopic
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Bundle key that newInstance stores the configuration under. getMfaDialogConfig reads it back
 * through MFA_DIALOG_CONFIG_ARG_KEY, which holds the same string, so the two values must stay
 * equal.
 */
private const val PARAM_ARG_KEY = "MfaDialog.param_arg_key"

@AndroidEntryPoint
internal class MfaDialogFragment : Hilt_MfaDialogFragment(R.layout.fragment_mfa) {

    private val binding: FragmentMfaBinding by viewBinding(FragmentMfaBinding::bind)
    /**
     * Assigned in onCreate from the arguments. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mfaConfig: MfaConfiguration
    private val mfaDialogFragmentViewModel: MfaDialogFragmentViewModel by viewModels()

    /**
     * Runs again on every recreation. The configuration comes from the arguments, so the view
     * model is configured with the same values each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mfaConfig = getMfaDialogConfig()
        mfaDialogFragmentViewModel.configure(mfaConfig)
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullscreenDialog(requireContext()).apply {
            window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.closeButton.setOnClickListener { mfaDialogFragmentViewModel.dismissRequested() }
        binding.sendCodeView.sendCodeButton.setOnClickListener { mfaDialogFragmentViewModel.sendCodeRequested() }

        // Both markdown views share this listener. A "#faq" link picks its topic from the view
        // that was tapped, and a view that is neither gives a null topic and nothing happens. A
        // "#request" link asks for a new code, and any other link is ignored.
        val clickListener = object : OnLinkClickListener {
            override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                if (link == "#faq") {
                    val topic = when (view) {
                        binding.sendCodeView.sendCodeFaqLink -> FaqTopic.SendCodeFaq
                        binding.enterCodeView.enterCodeFaqLink -> FaqTopic.EnterCodeFaq
                        else -> null
                    }
                    topic?.let { onFaqLinkClicked(it) }
                } else if (link == "#request") {
                    onRequestNewCodeLinkClicked()
                }
            }
        }
        binding.sendCodeView.sendCodeFaqLink.setOnLinkClickListener(clickListener)
        binding.enterCodeView.enterCodeFaqLink.setOnLinkClickListener(clickListener)

        val enterCodeInput = binding.enterCodeView.enterCodeInput
        enterCodeInput.setPinInputViewCallback(object : PinInputView.PinInputViewCallback {
            override fun onCodeEntered(view: PinInputView, code: String) {
                this@MfaDialogFragment.onCodeEntered(code)
            }
        })
        // The keyboard request is posted, so it runs after the focus change finishes, when the
        // input can take it.
        enterCodeInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.post {
                    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        // Tapping a completely filled input clears it for a new entry
        enterCodeInput.setOnClickListener {
            if (enterCodeInput.text?.length == enterCodeInput.maxLength) {
                enterCodeInput.setText("", TextView.BufferType.NORMAL)
            }
        }

        // Renders each new MfaState, either the send-code view or the enter-code view.
        mfaDialogFragmentViewModel.state.observe(viewLifecycleOwner) {
            onMfaStateChanged(it)
        }

        mfaDialogFragmentViewModel.inProgress.observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
        mfaDialogFragmentViewModel.events.observeUnhandled(viewLifecycleOwner) {
            onMfaEvent(it)
        }
    }

    private fun onCodeEntered(code: String) {
        mfaDialogFragmentViewModel.submitCode(code)
    }

    private fun onFaqLinkClicked(topic: FaqTopic) {
        mfaDialogFragmentViewModel.faqRequested(topic)
    }

    private fun onRequestNewCodeLinkClicked() {
        mfaDialogFragmentViewModel.requestNewCode()
    }

    /**
     * While a submit runs (true), the button shows its loading state and the input is hidden, so
     * no second code can be typed. false restores both.
     */
    private fun onProgressChanged(progress: Boolean) {
        binding.enterCodeView.submitButton.setLoading(progress)
        binding.enterCodeView.enterCodeInput.isVisible = !progress
    }

    private fun onMfaStateChanged(state: MfaState) {
        when (state) {
            is MfaState.SendCodeState -> {
                // showOnly hides every sibling, so only the send-code view stays visible. The
                // button is re-enabled each time this state arrives.
                binding.mfaViewHolder.showOnly(R.id.send_code_view)
                binding.sendCodeView.apply {
                    message.text = state.message
                    sendCodeButton.isEnabled = true
                }
            }
            is MfaState.EnterCodeState -> {
                binding.mfaViewHolder.showOnly(R.id.enter_code_view)
                binding.enterCodeView.apply {
                    sentToEmailText.text = getString(R.string.mfa_enter_code_sent_to_email_format, state.email)
                    // A non-null failure marks the input as errored and shows the mapped message.
                    // Null clears both, so an old error disappears once a state without a failure
                    // arrives.
                    val failure = state.failure
                    if (failure != null) {
                        enterCodeInput.setError(true)
                        errorText.setMarkdownText(errorMessageForFailure(failure))
                        errorText.isVisible = true
                    } else {
                        errorText.isVisible = false
                        enterCodeInput.setError(false)
                    }

                    // Posted so focus is requested after showOnly has made this view visible,
                    // because a GONE view cannot take focus. Gaining focus then fires the focus
                    // listener, which opens the keyboard.
                    enterCodeInput.post { binding.enterCodeView.enterCodeInput.requestFocus() }
                }
            }
        }
    }

    @StringRes
    private fun errorMessageForFailure(failure: MfaFailure): Int = when (failure) {
        MfaFailure.InvalidMfaCode -> R.string.mfa_enter_code_error_wrong_code
        MfaFailure.MfaChallengeExpired -> R.string.mfa_enter_code_error_code_expired
        MfaFailure.Unexpected -> R.string.mfa_enter_code_error_code_expired
    }

    /**
     * Back press and outside touch go to the view model, just as the close button does, instead of
     * being handled here.
     */
    override fun onCancel(dialog: DialogInterface) {
        mfaDialogFragmentViewModel.dismissRequested()
    }

    /**
     * Both dismiss events close the dialog first and then notify the callback. If no callback is
     * found, the dialog still closes and nobody is told.
     */
    private fun onMfaEvent(event: MfaEvent) {
        when (event) {
            is MfaEvent.ShowFaq -> openFaq(event.faq)
            MfaEvent.DismissEvent.Completed -> {
                dismiss()
                getDialogCallback()?.onMfaCompleted()
            }
            is MfaEvent.DismissEvent.Cancelled -> {
                dismiss()
                getDialogCallback()?.onMfaCancelled()
            }
            is MfaEvent.TooManyCodeRequests -> {
                Toast.makeText(context, R.string.mfa_new_code_request_too_often, Toast.LENGTH_LONG).show()
            }
            is MfaEvent.CodeRequested -> {
                Toast.makeText(context, R.string.mfa_new_code_requested, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun openFaq(faq: String) {
        startActivity(faqIntent(requireContext(), faq))
    }

    /**
     * Checks the parent fragment, then the host activity, then the target fragment, and returns
     * the first that implements MfaDialogCallback. For example, a hosting fragment that implements
     * it wins even when the activity implements it too. Null means none of the three does.
     */
    private fun getDialogCallback(): MfaDialogCallback? {
        val fragment = parentFragment as? MfaDialogCallback
        if (fragment != null) {
            return fragment
        }

        val activity = activity as? MfaDialogCallback
        if (activity != null) {
            return activity
        }

        return targetFragment as? MfaDialogCallback
    }

    companion object {
        @JvmStatic
        fun newInstance(configuration: MfaConfiguration): MfaDialogFragment {
            return MfaDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_ARG_KEY, configuration)
                }
                showsDialog = true
            }
        }
    }
}

private const val MFA_DIALOG_CONFIG_ARG_KEY = "MfaDialog.param_arg_key"

/**
 * Throws IllegalArgumentException when the arguments are missing or hold no configuration under
 * the key.
 */
internal fun MfaDialogFragment.getMfaDialogConfig(): MfaConfiguration {
    return arguments?.getParcelable(MFA_DIALOG_CONFIG_ARG_KEY)
        ?: throw IllegalArgumentException("Failed to extract MfaConfiguration from Fragment arguments")
}

private const val LINK_ID_FAQ = "#faq"

private const val LINK_ID_REQUEST = "#request"

// Shows the child with the given id and hides (GONE) all other children.
internal fun ViewGroup.showOnly(viewId: Int) {
    // A child whose id differs from viewId is hidden. If no child has that id, every child ends up
    // hidden.
    children.forEach {
        it.isVisible = it.id == viewId
    }
}
