package com.pelnenix.auth.impl.mfa

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.mfa.HiltMfaDialogFragment
import app.mfa.MfaDialogFocusListener
import app.mfa.MfaDialogListener
import auth.events.AuthEvent
import auth.events.MfaRequestStage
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
import com.pelnenix.utils.viewBinding
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Full-screen MFA dialog that drives the enroll-challenge and enter-code steps and reports the
 * outcome to the first MfaDialogListener found.
 */
class MfaDialogFragment : HiltMfaDialogFragment(R.layout.fragment_mfa) {

    @Inject
    lateinit var appsIdentifier: DratanixAppCheck

    val viewModel by viewModels<MfaDialogFragmentViewModel>()
    val binding by viewBinding(FragmentMfaBinding::bind)

    lateinit var mfaConfig: MfaConfiguration

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with a MfaConfiguration under this key; otherwise creation
        // fails here.
        mfaConfig = arguments?.getParcelable<MfaConfiguration>("MfaDialog.param_arg_key")
            ?:throw IllegalArgumentException("Failed to extract MfaConfiguration from Fragment arguments")

        // A local copy is needed because inside with(viewModel) the name mfaConfig resolves to the
        // view model's property, not this fragment's.
        val config = mfaConfig
        with(viewModel) {
            AnalyticsLogger.info("onMfaStarted: " + " mfaConfig [$config]")
            mfaConfig = config

            // starts either enroll or challenge flow
            val challengeFactor = findEmailFactor(config.mfaDetails.factors)
            // Only an email factor can run this flow. Without one, a failure with code -1 is
            // tracked and the dialog asks to be dismissed.
            if (challengeFactor != null) {
                mfaFactor = challengeFactor
                authAnalytics.track(AuthEvent.MfaStarted(getUserUuid(), config.userCredential.toProvider(),
                    config.authFlow, MfaTrigger.SignInMfaTrigger))

                // shows the enroll challenge
                AnalyticsLogger.info("postShowEnrollChallenge: mfaConfig: [$mfaConfig]")
                // This mfaConfig is the view model's, assigned just above.
                authAnalytics.track(AuthEvent.MfaEnrollChallengeViewed(getUserUuid(), mfaConfig.userCredential.toProvider()))
                _viewState.postValue(MfaState.EnrollChallenge(mfaFactor.name))
            } else {
                AnalyticsLogger.debug("Email factor was not found in mfa config [$config]")
                authAnalytics.track(AuthEvent.MfaFailed(getUserUuid(), -1, MfaRequestStage.EnrollChallengeSource))
                _events.postRawValue(MfaEffect.DialogEffect.DialogDismiss)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullscreenDialog(requireContext()).apply {
            // Resizing keeps the code input above the soft keyboard.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Dratanix builds show their own send button and icons. Every other build uses the study
        // variants.
        if (appsIdentifier.isDratanixApp()){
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

        // One listener serves both help texts. The FAQ source is derived from which view was
        // clicked.
        val linkListener: OnLinkClickListener = object : OnLinkClickListener {
            override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                with (viewModel) {
                    if (link == "#faq") {
                        val source = when (view) {
                            binding.sendCodeView.sendCodeHelp -> MfaRequestStage.EnrollChallengeSource
                            binding.enterCodeView.enterCodeHelp -> MfaRequestStage.EnterCodeSource
                            else -> null
                        }
                        // A click from any other view is ignored.
                        source?.let {
                            AnalyticsLogger.info("onFaq clicked: source [$it]")
                            authAnalytics.track(AuthEvent.MfaFaqClicked(getUserUuid(), it))
                            // With the help center disabled, the click is only tracked.
                            if (foundation.sharedHelpCenter.enabled) {
                                _events.postRawValue(MfaEffect.OpenHelpCenter(foundation.sharedHelpCenter.defaultUrl))
                            }
                        }
                    } else if (link == "#request") {
                        // a new code can be requested only 20 seconds after the previous one
                        val elapsed = System.currentTimeMillis() - lastCodeRequestTime
                        // 20000 ms is 20 s. Clicking 15000 ms after the last request is rejected
                        // as too soon.
                        if (elapsed < 20000L) {
                            _events.postRawValue(MfaEffect.RequestNewCodeTooSoon())
                        } else {
                            AnalyticsLogger.info("onRequestNewCodeClicked clicked")
                            authAnalytics.track(AuthEvent.MfaRequestNewCode(getUserUuid()))
                            // The request runs asynchronously. The state below switches at once,
                            // without waiting for it to finish.
                            viewModelScope.launch { requestNewCode() }
                            _viewState.postValue(MfaState.EnterCode(mfaFactor.name, null))
                            _events.postRawValue(MfaEffect.NewCodeRequested)
                        }
                    }
                }
            }
        }
        binding.sendCodeView.sendCodeHelp.setOnLinkClickListener(linkListener)
        binding.enterCodeView.enterCodeHelp.setOnLinkClickListener(linkListener)

        binding.enterCodeView.enterCodeInput.run {
            setPinInputViewCallback(object : PinInputView.PinInputViewCallback {
                override fun onCodeEntered(view: PinInputView, code: String) {
                    with(viewModel) {
                        AnalyticsLogger.info("onMfaCodeEntered")
                        // Progress starts before verification is launched, so the input shows
                        // loading immediately.
                        loadingState.startProgress()
                        authAnalytics.track(AuthEvent.MfaCodeEntered(getUserUuid()))
                        viewModelScope.launch { verifyCode(code) }
                    }
                }
            })

            onFocusChangeListener = MfaDialogFocusListener()
            setOnClickListener {
                onMfaCodeInputClick()
            }
        }

        // At most one panel is visible. Any other state hides both.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.enterCodeView.root.isVisible = state is MfaState.EnterCode
            binding.sendCodeView.root.isVisible = state is MfaState.EnrollChallenge
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.enterCodeView.enterCodeProgress.showProgress()
            } else {
                binding.enterCodeView.enterCodeProgress.hideProgress()
            }
        }

        viewModel.events.observeUnhandled(viewLifecycleOwner) { effect ->
            when (effect) {
                is MfaEffect.DialogEffect -> {
                    // With no listener found, dialog effects are dropped and the dialog is not
                    // dismissed.
                    findListener()?.let {
                        when (effect) {
                            is MfaEffect.DialogEffect.DialogCanceled -> it.onMfaDialogCanceled()

                            is MfaEffect.DialogEffect.DialogDismiss -> {
                                // The dialog is dismissed before the listener is notified.
                                dismiss()
                                it.onMfaDialogDismiss()
                            }
                            is MfaEffect.DialogEffect.DialogSuccess -> {
                                val (firebaseUser, status) = effect

                                dismiss()
                                it.onMfaSuccess(firebaseUser, status)
                            }

                            is MfaEffect.DialogEffect.DialogRegistered -> {
                                val(firebaseUser, status) = effect

                                dismiss()
                                it.onMfaRegistered(firebaseUser, status)
                            }

                            is MfaEffect.DialogEffect.DialogFailure -> {
                                val (throwable) = effect

                                dismiss()
                                it.onMfaFailure(throwable)
                            }
                        }
                    }
                }

                else -> { }
            }
        }
    }

    /**
     * Back press and outside touches go through the same path as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
    }

    /**
     * The lookup order is parent fragment, then activity, then target fragment. The first match
     * wins.
     */
    fun findListener(): MfaDialogListener? = parentFragment as? MfaDialogListener
        ?: activity as? MfaDialogListener
        ?: targetFragment as? MfaDialogListener
}
