/*
 * Runs a full-screen email MFA dialog with two steps, sending a code and entering it, driven by a
 * view model's state and one-shot effects. onCreate reads the MfaConfiguration argument and, only
 * for a fresh view model, either posts the EnrollChallenge state for the email factor or posts a
 * dismiss effect. onActivityCreated then wires the buttons, help links and code input to that view
 * model and observes viewState, isLoading and events to switch step views, show errors and the
 * spinner, open the FAQ, toast or close. Closing results go to the first MfaDialogListener found
 * among parent fragment, activity and target fragment.
 */
package com.pelnenix.auth.impl.mfa

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import app.mfa.enrollMfaChallengeCoroutine
import app.mfa.signInWithMfaCodeCoroutine
import com.pelnenix.uicomponents.browsing.BrowserActivity
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.mfa.HiltMfaDialogFragment
import app.mfa.MfaDialogFocusListener
import app.mfa.MfaDialogListener
import auth.events.AuthEvent3
import auth.events.MfaSource
import auth.events.MfaTrigger
import auth.dratanix.DratanixAppCheck
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.impl.R
import com.pelnenix.auth.impl.databinding.FragmentMfaBinding
import com.pelnenix.auth.impl.toProvider
import com.pelnenix.sdk.auth.network.model.findEmailFactor
import com.pelnenix.uicomponents.dialogs.FullscreenDialog
import com.pelnenix.uicomponents.mfacode.PinInputView
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import com.pelnenix.utils.livedata.observeUnhandled
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.common.viewBinding
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The arguments must hold a MfaConfiguration parcelable under "MfaDialog.param_arg_key"; without
 * it onCreate throws IllegalArgumentException and the dialog never shows.
 */
class MfaDialogFragment : HiltMfaDialogFragment(R.layout.fragment_mfa) {

    /**
     * Only its isDratanixApp flag is read here, to choose which send button and icons are visible.
     */
    @Inject
    lateinit var appsIdentifier: DratanixAppCheck

    /**
     * Scoped to this fragment, so its state and pending coroutines outlive a configuration change;
     * every listener below acts on it rather than on the fragment.
     */
    val viewModel by viewModels<MfaDialogFragmentViewModel>()
    val binding by viewBinding(FragmentMfaBinding::bind)

    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mfaConfig: MfaConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mfaConfig = arguments?.getParcelable<MfaConfiguration>("MfaDialog.param_arg_key")
            ?:throw IllegalArgumentException("Failed to extract MfaConfiguration from Fragment arguments")

        val config = mfaConfig
        // Only a new view model is set up; one that survived recreation keeps the user's step.
        if (viewModel.viewState.value == null) with(viewModel) {
            AnalyticsLogger.info("onMfaStarted: " + " mfaConfig [$config]")
            mfaConfig = config

            // starts either enroll or challenge flow
            val challengeFactor = config.mfaDetails.factors.findEmailFactor()
            if (challengeFactor != null) {
                mfaFactor = challengeFactor
                // authAnalytics.onError carries every analytics event in this file, including
                // started, shown and tapped events, not only failures.
                authAnalytics.onError(AuthEvent3.MfaStarted(userUuid, config.userCredential.toProvider(),
                    config.authFlow, MfaTrigger.SignInMfaTrigger))

                // shows the enroll challenge
                AnalyticsLogger.info("postShowEnrollChallenge: mfaConfig: [$mfaConfig]")
                authAnalytics.onError(AuthEvent3.MfaEnrollChallengeDialogShown(userUuid, mfaConfig.userCredential.toProvider()))
                // postValue applies the state later on the main thread; the observer added in
                // onActivityCreated still receives it because LiveData hands the latest value to a
                // new observer.
                mutableViewState.postValue(MfaState.EnrollChallenge(mfaFactor.name))
            } else {
                AnalyticsLogger.debug("Email factor was not found in mfa config [$config]")
                authAnalytics.onError(AuthEvent3.MfaFailed(userUuid, -1, MfaSource.EnrollChallengeSource))
                // Once observed, this effect dismisses the dialog and calls onRetry on the
                // listener.
                mutableEvents.postRawValue(MfaEffect2.DialogEffect.DialogDismiss)
            }
        }
    }

    /**
     * ADJUST_RESIZE shrinks the window when the keyboard opens so the code field stays visible;
     * back presses and outside taps end in onCancel below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullscreenDialog(requireContext()).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * The binding is usable here because the view already exists; all view wiring and observers
     * are set up in this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Dratanix builds show their own send button and icons. Every other build uses the study
        // variants.
        if (appsIdentifier.isDratanixApp){
            binding.sendCodeView.studySendCodeButton.isVisible = false
            binding.sendCodeView.dratanixSendCodeButton.isVisible = true
            binding.sendCodeView.sendCodeIcon.setImageResource(R.drawable.bi_ic_mfa_send_code)
            binding.enterCodeView.enterCodeIcon.setImageResource(R.drawable.bi_ic_mfa_enter_code)
        } else {
            binding.sendCodeView.studySendCodeButton.isVisible = true
            binding.sendCodeView.dratanixSendCodeButton.isVisible = false
            binding.sendCodeView.sendCodeIcon.setImageResource(R.drawable.ic_mfa_send_code)
            binding.enterCodeView.enterCodeIcon.setImageResource(R.drawable.ic_mfa_enter_code)
        }

        binding.mfaCloseDialogButton.setOnClickListener {
            viewModel.onCancel()
        }

        binding.sendCodeView.sendCodeButton.setOnClickListener {
            viewModel.postShowEnterCode(null)
        }

        // One listener serves both help texts and tells them apart by view instance; any other
        // view gives a null source, so the tap is ignored entirely.
        val linkListener: OnLinkClickListener = object : OnLinkClickListener {
            override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                with (viewModel) {
                    if (link == "#faq") {
                        val source = when (view) {
                            binding.sendCodeView.sendCodeHelp -> MfaSource.EnrollChallengeSource
                            binding.enterCodeView.enterCodeHelp -> MfaSource.EnterCodeSource
                            else -> null
                        }
                        source?.let {
                            AnalyticsLogger.info("onFaq clicked: source [$it]")
                            authAnalytics.onError(AuthEvent3.MfaFaqTapped(userUuid, it))
                            // With the shared help center disabled, the FAQ tap is only logged and
                            // nothing opens.
                            if (foundationConfig.sharedHelpCenter.enabled) {
                                mutableEvents.postRawValue(MfaEffect2.OpenFaq(foundationConfig.sharedHelpCenter.defaultUrl))
                            }
                        }
                    } else if (link == "#request") {
                        // a new code can be requested only 20 seconds after the previous one
                        val elapsed = System.currentTimeMillis() - lastSentAt
                        // For example, a tap 5,000 ms after the last send gives elapsed 5000 <
                        // 20000 and only a toast; at 25,000 ms a new challenge is requested. If
                        // lastSentAt is still 0, elapsed equals the current epoch time, so the
                        // first request passes.
                        if (elapsed < 20000L) {
                            mutableEvents.postRawValue(MfaEffect2.RequestCodeTooOften())
                        } else {
                            AnalyticsLogger.info("onRequestNewCodeClicked clicked")
                            authAnalytics.onError(AuthEvent3.MfaRequestNewCode(userUuid))
                            // The job is kept on the view model and runs in viewModelScope, so
                            // leaving the screen for a configuration change does not cancel it.
                            enrollMfaChallengeJob = viewModelScope.launch { enrollMfaChallengeCoroutine(viewModel) }
                            // The state switches to EnterCode with no failure right away, without
                            // waiting for the request, which also hides any earlier error text.
                            mutableViewState.postValue(MfaState.EnterCode(mfaFactor.name, null))
                            // ExitFlow is the new-code-requested notice (its toast says so).
                            mutableEvents.postRawValue(MfaEffect2.ExitFlow)
                        }
                    }
                }
            }
        }
        binding.sendCodeView.sendCodeHelp.setOnLinkClickListener(linkListener)
        binding.enterCodeView.enterCodeHelp.setOnLinkClickListener(linkListener)

        binding.enterCodeView.enterCodeInput.run {
            setPinInputViewCallback(object : PinInputView.PinInputViewCallback {
                // The spinner starts before sign-in is launched; the coroutine runs in
                // viewModelScope with the typed code.
                override fun onCodeEntered(view: PinInputView, code: String) {
                    with(viewModel) {
                        AnalyticsLogger.info("onMfaCodeEntered")
                        progress.startProgress()
                        authAnalytics.onError(AuthEvent3.MfaCodeConfirmed(userUuid))
                        viewModelScope.launch { signInWithMfaCodeCoroutine(viewModel, code) }
                    }
                }
            })

            // A tap on the field goes through onMfaCodeInputClick, which only acts on a full
            // field.
            onFocusChangeListener = MfaDialogFocusListener()
            setOnClickListener {
                onMfaCodeInputClick()
            }
        }

        // A null state hides both step views; for EnrollChallenge the failure is null, so the
        // error view is hidden although the else branch still sets its text to unknown_error.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.enterCodeView.root.isVisible = state is MfaState.EnterCode
            binding.sendCodeView.root.isVisible = state is MfaState.EnrollChallenge
            // The enter-code step after a refusal says why: a wrong code, an expired challenge or another error.
            val failure = (state as? MfaState.EnterCode)?.failure
            binding.enterCodeView.enterCodeError.isVisible = failure != null
            binding.enterCodeView.enterCodeError.setText(when (failure) {
                app.mfa.MfaErrorType.InvalidMfaCode -> R.string.auth_mfa_enter_code_error_wrong_code
                app.mfa.MfaErrorType.MfaChallengeExpired -> R.string.auth_mfa_enter_code_error_code_expired
                else -> R.string.unknown_error
            })
        }
        // Only the enter-code view has a spinner, so loading is shown nowhere during the send
        // step.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.enterCodeView.enterCodeProgress.isVisible = isLoading
        }

        // OpenFaq passes its url to BrowserActivity under the "extra_url" extra; the dialog itself
        // stays open.
        viewModel.events.observeUnhandled(viewLifecycleOwner) { effect ->
            when (effect) {
                is MfaEffect2.OpenFaq -> startActivity(
                    Intent(context, BrowserActivity::class.java).putExtra("extra_url", effect.url)
                )
                // The dialog closes first; with no listener found nothing else happens.
                MfaEffect2.DialogEffect.DialogConfirm -> {
                    dismiss()
                    findListener()?.onClose()
                }
                // Posted by onCreate when no email factor exists, so that case reaches the
                // listener as onRetry, not onClose.
                MfaEffect2.DialogEffect.DialogDismiss -> {
                    dismiss()
                    findListener()?.onRetry()
                }
                // These two only show a toast; the dialog stays open.
                is MfaEffect2.RequestCodeTooOften ->
                    Toast.makeText(context, R.string.auth_mfa_new_code_request_too_often, Toast.LENGTH_LONG).show()
                MfaEffect2.ExitFlow ->
                    Toast.makeText(context, R.string.auth_mfa_new_code_requested, Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Tapping a completely filled code field clears it for a new entry. */
    private fun onMfaCodeInputClick() {
        val input = binding.enterCodeView.enterCodeInput
        // With a maxLength of 6, a tap at length 6 clears the field, while a tap at length 4
        // leaves it as typed; a null text never matches.
        if (input.text?.length == input.maxLength) {
            input.setText("", TextView.BufferType.NORMAL)
        }
    }

    /**
     * Back presses and outside taps take the same path as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
    }

    /**
     * The parent fragment wins over the activity, and the activity over the target fragment; if
     * none implements MfaDialogListener the result is null.
     */
    fun findListener(): MfaDialogListener? = parentFragment as? MfaDialogListener
        ?: activity as? MfaDialogListener
        ?: targetFragment as? MfaDialogListener

    companion object
}
