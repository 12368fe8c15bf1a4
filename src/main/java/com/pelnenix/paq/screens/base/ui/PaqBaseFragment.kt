/*
 * Hosts the post-a-question flow. It reads launch arguments, sends init and user events to
 * PaqBaseFragmentViewModel, and renders each unit of the observed state as a toolbar change,
 * banner, dialog, paywall or activity launch. Child screens live in router_container through
 * PaqNavigator, and back presses are first offered to an image picker child there. Most state
 * handlers call the unit's onRendered callback after showing it. onCreate does the argument
 * parsing and setup. onViewCreated then builds the error banners, which need the view, and only
 * after that starts observing state.
 */
package com.pelnenix.paq.screens.base.ui

import horizon.HorizonDialog as AccountSharingDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.refresh.RefreshListener as AntiCheatListener
import anticheat.ui.AntiCheatFragment as AntiCheatDialogFragment
import app.analytics.events.AntiCheatSource
import com.pelnenix.auth.api.UserService
import com.pelnenix.common.viewBinding
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessConfig
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessManager
import com.pelnenix.contentaccess.impl.accountsharing.anticheat.AntiCheatFragmentParams
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.iap.impl.IAPDialogCallback
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.iap.impl.IAPResultNotifier
import com.pelnenix.iap.impl.notification.createIAPResult
import com.pelnenix.sdk.iap.notification.mapToIAPDialogTrigger
import com.pelnenix.iap.impl.notification.shouldShowDialog
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.navigation.navigator.PaqNavigator
import com.pelnenix.paq.screens.base.contract.PaqBaseCancelEditStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseDraftStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqBaseGeneralErrorStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseHCVStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseLimitStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseNetworkStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseOnBoardingStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBasePaywallStateUnit
import com.pelnenix.paq.screens.base.contract.PaqBaseState
import com.pelnenix.paq.screens.base.contract.PaqBaseToolbarStateUnit
import com.pelnenix.paq.screens.base.contract.PaqInitType
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.imagepicker.ui.PaqImagePickerFragment
import com.pelnenix.qna.R
import com.pelnenix.qna.api.QnaDeepLinkProvider
import com.pelnenix.qna.api.models.PaQParams
import com.pelnenix.qna.databinding.PaqBaseFragmentBinding
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.dialogs.PelnenixDecisionsDialog
import com.pelnenix.uicomponents.dialogs.PelnenixGenericDialog
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.pelnenix.utils.CustomTypefaceSpan
import com.pelnenix.utils.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import access.state.FraudScreen as FraudWarningView
import xd.FraudHighUsageBanner as HighUsageBanner
import ae.FraudHoldUpCancelListener as HoldUpCancelListener
import ae.FraudHoldUpDialogFactory as HoldUpDialogFactory
import ae.FraudHoldUpActions as HoldUpDialogListener
import legalpages.LegalPageIntents as PageIntents
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.NavigatorHolder
import textutils.TextCombiner
import app.tos.LegalDocument as WebPage

private const val ANTI_CHEAT_DIALOG = "anti_cheat_dialog"
private const val PAQ_PAYWALL_SHOW_DELAY = 300L

private const val IAP_ANALYTIC_PAGE_NAME_POST_QUESTION = "post question"
private const val PAQ_ARG_PARAMS = "paq_params"
private const val IAP_DIALOG_TAG = "paq_iap_dialog"

/**
 * Implements IAPDialogCallback, the refresh listener and the fraud warning view, so purchase,
 * anti-cheat and fraud flows call back into this fragment. Hilt fills the lateinit injected fields
 * before onCreate's body runs.
 */
@AndroidEntryPoint
internal class PaqBaseFragment : Hilt_PaqBaseFragment(R.layout.paq_base_fragment),
    IAPDialogCallback, AntiCheatListener, FraudWarningView {

    companion object {
        /**
         * Source key used in the ContentAccessConfig and in the banner and hold-up calls made on
         * ContentAccessManager below.
         */
        private const val FRAUD_KEY_SOURCE = "PAQ"
        /**
         * Stores params under the key onCreate reads back. With null params, initUI sends no
         * editor init event because it only initializes from non-null params.
         */
        fun newPaqFragmentInstance(params: PaQParams?): PaqBaseFragment {
            val fragment = PaqBaseFragment()
            fragment.arguments = bundleOf("paq_params" to params)
            return fragment
        }

        /**
         * Both values must be non-null for initUI to choose add-more-info mode, and these keys
         * must match the ones read there.
         */
        fun newAddMoreInfoFragmentInstance(questionId: String, htmlContent: String): PaqBaseFragment {
            val fragment = PaqBaseFragment()
            fragment.arguments = bundleOf(
                "Question_ID" to questionId,
                "HTML_Content" to htmlContent
            )
            return fragment
        }
    }

    private val binding by viewBinding(PaqBaseFragmentBinding::bind)

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    internal lateinit var userService: UserService

    @Inject
    lateinit var paqAnalytics: PaqAnalytics

    @Inject
    lateinit var foundation: Foundation

    @Inject
    lateinit var iapPaywallFactory: IAPPaywallFactory

    @Inject
    internal lateinit var iapResultNotifier: IAPResultNotifier

    @Inject
    lateinit var deepLinkProvider: QnaDeepLinkProvider

    /**
     * The error banners are built in onViewCreated; the ?. calls elsewhere skip them while they
     * are still null.
     */
    private var networkErrorBanner: PelnenixGenericSnackbar? = null
    private var generalErrorBanner: PelnenixGenericSnackbar? = null
    /**
     * Set only after a draft snackbar is shown. The draft text's link handlers read it when
     * clicked, not when they are built.
     */
    private var draftBanner: PelnenixGenericSnackbar? = null
    /**
     * Assigned in onCreate by enableContentAccessManagement; every fraud banner and hold-up
     * handler here calls into it.
     */
    private lateinit var contentAccessFragment: ContentAccessManager
    /**
     * Holds the current hold-up dialog so onboarding can be skipped while it is showing; the
     * reference is dropped in onDestroy.
     */
    private var fraudDialog: Dialog? = null

    private val paqBaseFragmentViewModel: PaqBaseFragmentViewModel by viewModels()

    /**
     * Parsed from arguments in onCreate. Whether its fafParams is non-null sets the isFAF flag on
     * post and refresh events.
     */
    private var params: PaQParams? = null
    /**
     * Set by initNavigator. The back callback that reads it is registered only afterwards, by
     * initOnBackPressed.
     */
    private lateinit var navigator: PaqNavigator

    /**
     * Enabled from creation. The image picker child gets the press first, and any result other
     * than true, including when no picker is present, falls through to navigator.back().
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val imagePickerFragment = childFragmentManager.findFragmentById(
                R.id.router_container
            ) as? PaqImagePickerFragment
            if (imagePickerFragment?.onBackPressed() != true) {
                navigator.back()
            }
        }
    }

    /**
     * Routes the fraud view's finish request through the view model instead of closing the screen
     * directly.
     */
    override fun finishCurrentScreen() {
        paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqFinishEvent)
    }

    /**
     * A strong logout finishes the screen at once. Otherwise only the processing indicator is
     * shown and the screen stays.
     */
    fun logOutInProcess(isStrongLogOutWithCrash: Boolean) {
        if (isStrongLogOutWithCrash) {
            finishCurrentScreen()
        } else {
            binding.processing.show()
        }
    }

    /**
     * Runs the callback right away; nothing is prepared before a security warning.
     */
    override fun prepareUIForSecurityWarning(onReady: Runnable) {
        onReady.run()
    }

    /**
     * params must be parsed before the init calls, since initUI and the analytics source read it.
     * initUI sends its init event before any view exists, and the resulting state is rendered once
     * observeState starts in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = arguments?.let {
            // On API 33 and up the typed getParcelable is used. Older levels use the untyped call
            // with an as? cast, so a value of another type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("paq_params", PaQParams::class.java)
            } else {
                it.getParcelable<Parcelable>("paq_params") as? PaQParams
            }
        }
        // A missing params or source becomes an empty string.
        paqBaseFragmentViewModel.analyticsSource = params?.analyticsSource.orEmpty()

        enableContentAccessManagement()
        initNavigator()
        initOnBackPressed()
        initUI()
        initPurchaseNotifier()
    }

    /**
     * The banners need requireView, so they are built here. observeState comes last so the banners
     * exist before the first state is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseToolbarActions()
        initBanners()
        observeState()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, the first included, sends PaqResumeEvent.
        paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqResumeEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any banner still showing and drops the hold-up dialog reference.
        dismissBanners()

        fraudDialog = null
    }

    override fun onDetach() {
        super.onDetach()
        // Disables and unregisters the back callback that was added with this fragment as
        // lifecycle owner in onCreate.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    override fun onIapCanceled() {
        // The started check runs twice: once before posting and again after the 300 ms delay,
        // because the fragment may stop in between. Only if it is still started is the screen
        // finished.
        ifStarted {
            binding.root.postDelayed({
                ifStarted {
                    paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqFinishEvent)
                }
            }, 300)
        }
    }

    override fun onIapSuccess() {
        // Forwards a successful purchase as an event; the view model decides what follows.
        paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqIapSuccessEvent)
    }

    override fun onRefresh() {
        // Does nothing when detached. The current activity is handed over inside a lambda, and
        // isFAF is true exactly when params carry fafParams.
        activity?.let {
            paqBaseFragmentViewModel.processEvent(
                PaqBaseEvent.PaqAntiCheatApprovedEvent(
                    isFAF = params?.fafParams != null,
                    activity = { it },
                )
            )
        }
    }

    override fun onInvalidate() = Unit

    private fun initBanners() {
        initNetworkErrorBanner()
        initGeneralErrorBanner()
    }

    /**
     * With the fragment as owner, the dispatcher uses the callback only while this fragment is
     * started and drops it on destroy, in addition to the explicit removal in onDetach.
     */
    private fun initOnBackPressed() {
        requireActivity().apply {
            onBackPressedDispatcher.addCallback(
                this@PaqBaseFragment, onBackPressedCallback
            )
        }
    }

    private fun initBaseToolbarActions() {
        with(binding) {
            // Mirrors the system back callback, except that an unconsumed press becomes
            // PaqBackEvent for the view model rather than a direct navigator.back().
            toolbarBackButton.clickWithDebounce {
                val imagePickerFragment = childFragmentManager.findFragmentById(
                    R.id.router_container
                ) as? PaqImagePickerFragment
                if (imagePickerFragment?.onBackPressed() != true) {
                    paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqBackEvent)
                }
            }

            // requireActivity sits inside the lambda, so it is resolved only when the view model
            // invokes it, not at click time.
            toolbarPostButton.clickWithDebounce {
                paqBaseFragmentViewModel.processEvent(
                    PaqBaseEvent.PaqPostEvent(
                        isFAF = params?.fafParams != null,
                        activity = { requireActivity() },
                    )
                )
            }
            toolbarUpdateButton.clickWithDebounce {
                paqBaseFragmentViewModel.processEvent(
                    PaqBaseEvent.PaqUpdateEvent(
                        activity = { requireActivity() }
                    )
                )
            }

            // Every text change ends in onSearchTextChanged, including the programmatic ones from
            // clearSearch and renderSubjectSearchView.
            searchSubject.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = onSearchTextChanged(s.toString())
            })

            toolbarClearButton.clickWithDebounce { clearSearch() }
        }
    }

    private fun initNavigator() {
        // The navigator receives the child fragment manager, router_container and the same back
        // callback registered with the dispatcher.
        navigator = PaqNavigator(
            lifecycle,
            navigatorHolder,
            requireActivity(),
            childFragmentManager,
            R.id.router_container,
            onBackPressedCallback
        )
    }

    private fun initNetworkErrorBanner() {
        // Shown only when the network is unavailable. It gets a duration near Long.MAX_VALUE,
        // unlike the general error banner's default, and is dismissed explicitly when the network
        // returns.
        val snackbarMessage: CharSequence = requireContext().getString(R.string.error_lost_connection)
        networkErrorBanner = PelnenixGenericSnackbar.make(
            view = requireView(),
            snackbarType = PelnenixGenericSnackbarType.Small(snackbarMessage),
            snackbarStyle = PelnenixGenericSnackbarStyle.Error,
            duration = Long.MAX_VALUE - 1
        )
    }

    private fun initGeneralErrorBanner() {
        val snackbarMessage: CharSequence = requireContext().getString(R.string.error_unspecified)
        generalErrorBanner = PelnenixGenericSnackbar.make(
            view = requireView(),
            snackbarType = PelnenixGenericSnackbarType.Small(snackbarMessage),
            snackbarStyle = PelnenixGenericSnackbarStyle.Error
        )
    }

    private fun enableContentAccessManagement() {
        // ContentAccessManager is created against this fragment, with FRAUD_KEY_SOURCE as the
        // config's source.
        val clientId = ContentAccessConfig(FRAUD_KEY_SOURCE, true, true, true, true)
        contentAccessFragment = ContentAccessManager.create(this, clientId)
    }

    fun showLegalAcceptanceDialog() {
    }

    private fun initUI() {
        // Add-more-info mode wins when both the question ID and the HTML content are present.
        // Otherwise editor mode starts from params, and when neither is present no init event is
        // sent.
        val questionId: String? = arguments?.getString("Question_ID", null)
        val htmlContent: String? = arguments?.getString("HTML_Content", null)
        if (questionId != null && htmlContent != null) {
            paqBaseFragmentViewModel.processEvent(
                PaqBaseEvent.PaqInitEvent(PaqInitType.PaqAddMoreInfo(questionId, htmlContent))
            )
        } else {
            // Editor opening is tracked before the init event, and both use the isTakePhotoFirst
            // flag from params.
            params?.let { taqParams ->
                paqBaseFragmentViewModel.trackEditorOpened(taqParams.analyticsSource, taqParams.isTakePhotoFirst)
                paqBaseFragmentViewModel.processEvent(
                    PaqBaseEvent.PaqInitEvent(
                        PaqInitType.PaqEditor(taqParams.isTakePhotoFirst, taqParams.fafParams)
                    )
                )
            }
        }
    }

    private fun initPurchaseNotifier() {
        // Observed with the fragment itself as owner, since no view exists yet in onCreate. Only a
        // non-null content value opens the result dialog.
        iapResultNotifier.iapPurchaseResult.observe(this) {
            it.getContentIfNotHandled()?.let { result ->
                showPurchaseResultDialog(result)
            }
        }
    }

    override fun showFraudHighUsageBanner() {
        val context = requireContext()
        // The banner is placed in routerContainer and every button is tracked. Create starts
        // account creation. Reset opens the check-email dialog as not detained, so cancelling that
        // dialog keeps the screen. Close dismisses the banner through the manager.
        val banner = HighUsageBanner(context, binding.routerContainer).apply {
            listener = object : HighUsageBanner.Listener {
                override fun onCreateBtnClicked() {
                    contentAccessFragment.run {
                        createAccount()
                        trackCreateClicked(FRAUD_KEY_SOURCE)
                    }
                }

                override fun onResetBtnClicked() {
                    showCheckYourEmailDialog(isAccountDetained = false, source = FRAUD_KEY_SOURCE)
                    contentAccessFragment.trackResetClicked(FRAUD_KEY_SOURCE)
                }

                override fun onCloseButtonClicked() {
                    contentAccessFragment.dismissFraudBanner(FRAUD_KEY_SOURCE)
                }
            }
        }
        banner.show()
        contentAccessFragment.trackBannerShown(FRAUD_KEY_SOURCE)
    }

    /**
     * Cancelling the hold-up dialog finishes the screen. Reset opens the check-email dialog as
     * detained, so cancelling that one also finishes the screen. Policies and terms go through
     * view model navigation events.
     */
    override fun showFraudHoldUpDialog(detainedUser: Boolean): Dialog {
        val context = requireContext()
        val dialog: Dialog = HoldUpDialogFactory.create(context, detainedUser, object : HoldUpDialogListener {
            override fun onCreateBtnClicked() {
                contentAccessFragment.run {
                    createAccount()
                    trackHoldUpCreate(FRAUD_KEY_SOURCE, detainedUser)
                }
            }

            override fun onResetBtnClicked() {
                showCheckYourEmailDialog(isAccountDetained = true, source = FRAUD_KEY_SOURCE)
                contentAccessFragment.trackHoldUpReset(FRAUD_KEY_SOURCE)
            }

            override fun onPolicesButtonClicked() {
                paqBaseFragmentViewModel.processEvent(
                    PaqBaseEvent.PaqNavigateToAccountDetainedPoliciesEvent(
                        activity = { requireActivity() },
                    )
                )
            }

            override fun onTermsBtnClicked() {
                paqBaseFragmentViewModel.processEvent(
                    PaqBaseEvent.PaqNavigateToAccountDetainedTermsEvent(
                        activity = { requireActivity() },
                    )
                )
            }
        }, object : HoldUpCancelListener {
            override fun onCanceled() {
                paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqFinishEvent)
            }
        })
        // Stored before show so that isFraudDialogShowing sees it when onboarding is next
        // rendered.
        fraudDialog = dialog
        dialog.show()
        contentAccessFragment.trackHoldUpShown(FRAUD_KEY_SOURCE, detainedUser)
        // Non-null here because it was assigned just above.
        return fraudDialog!!
    }

    fun showCheckYourEmailDialog(isAccountDetained: Boolean, source: String) {
        // Deep link handling starts before the dialog is built, using the source the caller
        // passed.
        contentAccessFragment.handleDeepLink(deepLinkProvider.getPaqDeepLink(), source)
        val context = requireContext()
        AccountSharingDialog.Builder(
            context,
        ).apply {
            params.layoutResId = com.pelnenix.sdk.impl.R.layout.account_sharing_dialog
            // Cancelable, so the cancel listener set below can fire.
            params.cancelable = true
            params.setIcon(com.pelnenix.sdk.impl.R.drawable.ic_check_email)
            params.background = ColorDrawable(Color.WHITE)
            params.title = context.getString(com.pelnenix.sdk.impl.R.string.check_email_dialog_title)
            params.message = context.getString(com.pelnenix.sdk.impl.R.string.check_email_dialog_message)
        }.create().apply {
            // Only cancellation reaches onCheckYourEmailDialogDismissed. For a detained account it
            // finishes the screen; otherwise nothing happens.
            setOnCancelListener { dialog ->
                onCheckYourEmailDialogDismissed(isAccountDetained, this@PaqBaseFragment, dialog)
            }
        }.show()
    }

    private fun onCheckYourEmailDialogDismissed(
        isAccountDetained: Boolean,
        behavior: PaqBaseFragment,
        dialog: DialogInterface
    ) {
        if (isAccountDetained) {
            behavior.paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqFinishEvent)
        }
    }

    private fun clearSearch() {
        // Setting null text also fires the watcher, so a toolbar update can be sent from there as
        // well as from the direct call below.
        binding.searchSubject.text = null
        updateToolbarConfigOnSearchTextChange(null)
    }

    private fun dismissBanners() {
        networkErrorBanner?.dismiss()
        generalErrorBanner?.dismiss()
        draftBanner?.dismiss()
    }

    private fun hideBannersOnSecondaryPaqScreensIfNeeded() {
        // Only hides the banner views. The banners stay alive and are made visible again when the
        // post button returns.
        networkErrorBanner?.view?.visibility = View.GONE
        generalErrorBanner?.view?.visibility = View.GONE
        draftBanner?.view?.visibility = View.GONE
    }

    private fun showBannersOnMainPaqScreenIfNeeded() {
        networkErrorBanner?.view?.visibility = View.VISIBLE
        generalErrorBanner?.view?.visibility = View.VISIBLE
        draftBanner?.view?.visibility = View.VISIBLE
    }

    /**
     * Each non-null unit is handled in a fixed order, general error first and toolbar last. One
     * state can carry several units, so several handlers may run for a single emission.
     */
    private fun observeState() {
        paqBaseFragmentViewModel.state.observe(viewLifecycleOwner) { state: PaqBaseState? ->
            state?.generalErrorStateUnit?.let { generalErrorState: PaqBaseGeneralErrorStateUnit ->
                onPaqGeneralError(generalErrorState.onRendered)
            }

            state?.networkStateUnit?.let { networkState: PaqBaseNetworkStateUnit ->
                onPaqNetworkStateChange(networkState.isNetworkAvailable, networkState.onRendered)
            }

            state?.draftStateUnit?.let { draftState: PaqBaseDraftStateUnit ->
                onPaqDraftState(draftState.onClear, draftState.onRendered)
            }

            state?.cancelEditStateUnit?.let { cancelEditState: PaqBaseCancelEditStateUnit ->
                onPaqCancelEditState(cancelEditState.onRendered)
            }

            state?.hcvStateUnit?.let { hcvState: PaqBaseHCVStateUnit ->
                onPaqHCVState(hcvState.onRendered)
            }

            state?.antiCheatStateUnit?.let { antiCheatState: PaqBaseHCVStateUnit ->
                onPaqAntiCheatState(antiCheatState.onRendered)
            }

            state?.onBoardingStateUnit?.let { onboardingState: PaqBaseOnBoardingStateUnit ->
                onPaqOnBoardingState(onboardingState.onRendered)
            }

            state?.limitStateUnit?.let { limitState: PaqBaseLimitStateUnit ->
                onPaqLimitState(limitState.onRendered)
            }

            state?.paywallStateUnit?.let { paywallState: PaqBasePaywallStateUnit ->
                onPaqPaywallState(paywallState.iapPaywallStrings, paywallState.onRendered)
            }

            state?.toolbarStateUnit?.let { toolbarState: PaqBaseToolbarStateUnit ->
                onPaqToolbarState(toolbarState.toolbarConfig)
            }
        }
    }

    /**
     * The balance alert is tracked before showing. Any dismissal finishes the screen through the
     * dismiss listener, including the OK button, which only dismisses.
     */
    private fun onPaqLimitState(onRendered: () -> Unit) {
        paqAnalytics.trackUserShownBalanceAlert()
        PelnenixGenericDialog.Builder(requireContext()).apply {
            title = getString(R.string.paq_limit_dialog_title)
            message = getString(R.string.paq_limit_dialog_message)
            setActionButton(getString(R.string.paq_limit_dialog_ok)) { dialog, which ->
                onLimitDialogOkClicked(dialog, which)
            }
        }.build().apply {
            setOnDismissListener {
                paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqFinishEvent)
            }
        }.show()
        onRendered()
    }

    private fun onLimitDialogOkClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Tracks the link click and the screen open, then starts the honor code page as a separate
     * activity. onRendered runs right after the launch.
     */
    private fun onPaqHCVState(onRendered: () -> Unit) {
        paqAnalytics.trackClickHcvLink()
        paqAnalytics.trackOpenHonorCodeScreen()
        startActivity(
            PageIntents.createIntent(
                requireContext(),
                WebPage.HONOR_CODE,
                null,
                null
            )
        )
        onRendered()
    }

    /**
     * Shows the anti-cheat dialog as a child fragment with PAQ as its source. This fragment
     * implements the refresh listener, and its onRefresh sends the approval event.
     */
    private fun onPaqAntiCheatState(onRendered: () -> Unit) {
        val params = AntiCheatFragmentParams(
            R.string.qna__paq_anti_cheat_title,
            R.string.qna_paq_ask_question,
            AntiCheatSource.PAQ,
            false,
            true,
            true
        )
        AntiCheatDialogFragment().apply { arguments = bundleOf(AntiCheatDialogFragment.ARG_ANTICHEAT_FRAGMENT_PARAMS to params) }.show(childFragmentManager, "anti_cheat_dialog")
        onRendered()
    }

    /**
     * Yes tracks the cancel tap and finishes the screen; Cancel only dismisses the dialog and
     * keeps the edit.
     */
    private fun onPaqCancelEditState(onRendered: () -> Unit) {
        PelnenixDecisionsDialog(requireContext()).apply {
            setTitle(getString(R.string.paq_edit_clear_dialog_title))
            setPositiveButton(getString(R.string.paq_edit_clear_dialog_yes)) {
                paqAnalytics.trackEditQnaCancelTap()
                paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqFinishEvent)
            }
            setNegativeButton(getString(R.string.paq_edit_clear_dialog_cancel)) {
                dismiss()
            }
        }.show()
        onRendered()
    }

    /**
     * The snackbar text carries the continue and clear links built by getPaqDraftSnackbarText. It
     * is kept in draftBanner so those links and dismissBanners can dismiss it.
     */
    private fun onPaqDraftState(onClear: () -> Unit, onRendered: () -> Unit) {
        val snackbar = PelnenixGenericSnackbar.make(
            view = requireView(),
            snackbarType = PelnenixGenericSnackbarType.Small(getPaqDraftSnackbarText(onClear)),
            snackbarStyle = PelnenixGenericSnackbarStyle.Important,
            duration = Long.MAX_VALUE - 1
        )

        // LinkMovement method should be set on text view to enable click events on inline links
        snackbar.view
            .findViewById<TextView?>(R.id.pelnenix_snackbar_message)
            ?.apply {
                linksClickable = true
                isClickable = true
                movementMethod = LinkMovementMethod.getInstance()
            }
        snackbar.show()
        onRendered()
        // Assigning after show is early enough, because the link handlers read draftBanner only
        // when clicked.
        draftBanner = snackbar
    }

    private fun onPaqGeneralError(onRendered: () -> Unit) {
        // Shown with the banner's default duration, then reported as rendered.
        generalErrorBanner?.show()
        onRendered()
    }

    private fun onPaqNetworkStateChange(isNetworkAvailable: Boolean, onRendered: () -> Unit) {
        // Available dismisses the long-lived network banner and unavailable shows it; both paths
        // report rendered.
        if (isNetworkAvailable) {
            networkErrorBanner?.dismiss()
            onRendered()
        } else {
            networkErrorBanner?.show()
            onRendered()
        }
    }

    private fun isFraudDialogShowing(): Boolean {
        // False when no hold-up dialog has been created yet.
        return fraudDialog?.isShowing ?: false
    }

    private fun onPaqOnBoardingState(onRendered: () -> Unit) {
        // The onboarding dialog and the clear-draft confirmation both use the tag
        // PelnenixDialogFragment, so an open draft confirmation also blocks onboarding. When
        // onboarding is skipped, onRendered is not called.
        val isPelnenixDialogShown = childFragmentManager.findFragmentByTag("PelnenixDialogFragment") != null
        // The onboarding dialog is shown only while no other dialog is on screen
        if (!isFraudDialogShowing() &&
            !isPelnenixDialogShown
        ) {
            // Registered before the dialog is shown. A positive click tracks false and a negative
            // click tracks true.
            PelnenixDialogFragment.registerCallbacks(
                childFragmentManager,
                this,
                onPositiveClick = {
                    paqBaseFragmentViewModel.trackPaqOnboardingDialogButtonClicked(false)
                },
                onNegativeClick = {
                    paqBaseFragmentViewModel.trackPaqOnboardingDialogButtonClicked(true)
                },
            )

            // isUnlimitedQuestionEnabled suspends, so the dialog and onRendered come only after it
            // returns. If the fragment is destroyed first, lifecycleScope cancels the coroutine
            // and nothing is shown.
            lifecycleScope.launch {
                val isUnlimitedQuestionEnabled = paqBaseFragmentViewModel.isUnlimitedQuestionEnabled()

                val title = getString(R.string.paq_first_time_title)
                val subtitle1 = getString(R.string.paq_first_time_subtitle)
                val subtitle2 =
                    if (isUnlimitedQuestionEnabled) {
                        getString(R.string.paq_first_time_subtitle_unlimited)
                    } else {
                        getString(R.string.paq_first_time_subtitle_limited)
                    }
                val fullSubtitle = TextCombiner.combine(subtitle1, subtitle2)
                val actionButton = getString(R.string.paq_first_time_action_button)

                PelnenixDialogFragment.newInstance(
                    DialogParameters(
                        title = title,
                        subtitle = fullSubtitle,
                        positiveButton = actionButton
                    )
                ).show(childFragmentManager, "PelnenixDialogFragment")

                // Tracked with the same title string the dialog shows.
                paqBaseFragmentViewModel.trackPaqOnboardingShown(title)
                onRendered()
            }
        }
    }

    /**
     * Only a positive click is handled here: it tracks the discard, runs the draft state's onClear
     * and dismisses the draft banner. No negative handler is registered.
     */
    private fun showClearDraftConfirmationDialog(onClear: () -> Unit) {
        val fm = childFragmentManager
        val tag = "PelnenixDialogFragment"
        PelnenixDialogFragment.registerCallbacks(
            fragmentManager = fm,
            lifecycleOwner = this,
            onPositiveClick = {
                paqAnalytics.trackDiscardDraft()
                onClear()
                draftBanner?.dismiss()
            }
        )
        val dialog = PelnenixDialogFragment.newInstance(
            DialogParameters(
                title = resources.getString(R.string.paq_draft_clear_dialog_title),
                positiveButton = resources.getString(R.string.paq_draft_clear_dialog_yes),
                negativeButton = resources.getString(R.string.paq_draft_clear_dialog_cancel),
            ),
        )

        dialog.show(fm, tag)
    }

    private fun showPurchaseResultDialog(result: IAPPurchaseResult) {
        // Nothing is shown when the result maps to no trigger, or when its trigger says no dialog.
        // Otherwise the dialog goes on the activity's fragment manager, not the child one.
        val trigger = result.mapToIAPDialogTrigger()
        if (trigger != null && trigger.shouldShowDialog()) {
            createIAPResult(
                requireContext(),
                trigger,
                userService.originalTokenApp,
                foundation.feedbackEmailAddress
            ).show(requireActivity().supportFragmentManager, "IAPResultDialog")
        }
    }

    private fun updateToolbarConfigOnSearchTextChange(text: CharSequence?) {
        // Builds a fresh config, so fields not set here take their defaults: back button visible,
        // empty title, toolbar shown, update button hidden. The post button stays hidden and
        // unclickable while searching.
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqUpdateToolbarEvent(
                PaqToolbarConfig(
                    searchSubjectsVisible = true,
                    searchSubjectsText = text?.toString().orEmpty(),
                    postQuestionButtonVisible = false,
                    postQuestionButtonClickable = false,
                )
            )
        )
    }

    private fun onSearchTextChanged(text: CharSequence?) {
        // Reads the latest state directly and does nothing without a toolbar config. When search
        // is hidden it returns early, which also stops the text reset in renderSubjectSearchView
        // from sending an update.
        paqBaseFragmentViewModel.state.value
            ?.toolbarStateUnit
            ?.toolbarConfig
            ?.let { toolbarConfig: PaqToolbarConfig ->
                if (!toolbarConfig.searchSubjectsVisible) return
                if (!wasStartTypingEventReported) {
                    paqAnalytics.trackSelectSubjectStartTyping()
                    wasStartTypingEventReported = true
                }

                updateToolbarConfigOnSearchTextChange(text)
            }
    }

    private fun onPaqToolbarState(toolbarConfig: PaqToolbarConfig) {
        // Renders the whole config each time, without comparing it to the previous one.
        binding.appBarLayout.visibility = if (toolbarConfig.showToolbar) View.VISIBLE else View.GONE
        renderBackButton(toolbarConfig)
        renderToolbarText(toolbarConfig)
        renderSubjectSearchView(toolbarConfig)
        renderPostButton(toolbarConfig)
        renderUpdateButton(toolbarConfig)
    }

    private fun renderUpdateButton(toolbarConfig: PaqToolbarConfig) {
        binding.toolbarUpdateButton.visibility =
            if (toolbarConfig.updateQuestionButtonVisible) View.VISIBLE else View.GONE

        // Clickability also drives focusability and colour: horizon_primary when active,
        // horizon_neutral_500 when not. Visibility is a separate flag.
        if (toolbarConfig.updateQuestionButtonClickable) {
            binding.toolbarUpdateButton.isClickable = true
            binding.toolbarUpdateButton.isFocusable = true
            binding.toolbarUpdateButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.horizon_primary
                )
            )
        } else {
            binding.toolbarUpdateButton.isClickable = false
            binding.toolbarUpdateButton.isFocusable = false
            binding.toolbarUpdateButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.horizon_neutral_500
                )
            )
        }
    }

    private fun renderBackButton(toolbarConfig: PaqToolbarConfig) {
        // INVISIBLE rather than GONE, so the title keeps its position when the back button is
        // hidden.
        binding.toolbarBackButton.visibility =
            if (toolbarConfig.backButtonVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun renderToolbarText(toolbarConfig: PaqToolbarConfig) {
        binding.toolbarText.text = toolbarConfig.toolbarText
    }

    private fun renderSubjectSearchView(toolbarConfig: PaqToolbarConfig) {
        binding.apply {
            // Hiding the search clears its text, which fires the watcher. The clear button shows
            // only while text is non-empty.
            if (toolbarConfig.searchSubjectsVisible) {
                searchSubjectWrapper.visibility = View.VISIBLE
            } else {
                searchSubjectWrapper.visibility = View.GONE
                searchSubject.text = null
            }
            toolbarClearButton.visibility =
                if (searchSubject.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun renderPostButton(toolbarConfig: PaqToolbarConfig) {
        binding.toolbarPostButton.apply {
            // The post button's visibility also decides whether the banner views show, so banners
            // appear only while posting is offered.
            if (toolbarConfig.postQuestionButtonVisible) {
                showBannersOnMainPaqScreenIfNeeded()
                visibility = View.VISIBLE
            } else {
                hideBannersOnSecondaryPaqScreensIfNeeded()
                visibility = View.GONE
            }
            if (toolbarConfig.postQuestionButtonClickable) {
                isClickable = true
                isFocusable = true
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.horizon_primary
                    )
                )
            } else {
                isClickable = false
                isFocusable = false
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.horizon_neutral_500
                    )
                )
            }
        }
    }

    /**
     * Runs after the post delay, and the started check is made at that moment, so a paywall due
     * while the fragment is stopped is dropped. It shows in the child fragment manager under the
     * post-question page name.
     */
    private fun showPaywallDelayed(fragment: PaqBaseFragment, iapStrings: IAPPaywallStrings) {
        fragment.ifStarted {
            fragment.iapPaywallFactory.showOnScreenDialog(
                configuration = IAPPaywallConfiguration(
                    analyticSourceScreen = "post question",
                    data = iapStrings
                ),
                manager = fragment.childFragmentManager,
                tag = "paq_iap_dialog"
            )
        }
    }

    /**
     * Member extension: the block runs in STARTED or RESUMED and is skipped in any earlier state.
     */
    fun Fragment.ifStarted(block: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            block()
        }
    }

    private fun onPaqPaywallState(
        iapPaywallStrings: IAPPaywallStrings,
        onRendered: () -> Unit
    ) {
        // The paywall is posted 300 ms later on the root view, but onRendered runs at once, before
        // the paywall appears or even if it is later skipped.
        binding.root.postDelayed({
            showPaywallDelayed(this, iapPaywallStrings)
        }, 300)
        onRendered()
    }

    /**
     * Builds the draft message, a newline, the continue link, a spaced delimiter and the clear
     * link. Each span covers the piece just appended, from length minus that piece's length to
     * length. With lengths 20, 8, 1 and 5, continue spans 21..29, the padded delimiter 29..32 and
     * clear 32..37.
     */
    private fun getPaqDraftSnackbarText(onClear: () -> Unit): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(
            getString(R.string.paq_draft_available)
        )
        val robotoBoldFontTypeface =
            Typeface.create(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.roboto_bold
                ), Typeface.BOLD
            )

        // Set before the next append. With SPAN_EXCLUSIVE_EXCLUSIVE, the colour does not spread
        // onto text added later at the end.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.horizon_neutral_000)
            ),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.append("\n")

        val clickToContinueText = getString(R.string.paq_draft_available_button_continue)
        spannableStringBuilder.append(clickToContinueText)

        // Continue only dismisses the banner and tracks keeping the draft; the draft itself is
        // untouched.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    draftBanner?.dismiss()
                    widget.invalidate()
                    paqAnalytics.trackKeepDraft()
                }

                // Drops the default underline and uses the link colour instead.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.horizon_link)
                }
            },
            spannableStringBuilder.length - clickToContinueText.length,
            spannableStringBuilder.length,
            0
        )

        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(robotoBoldFontTypeface),
            spannableStringBuilder.length - clickToContinueText.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The delimiter is padded with a space on each side, and those spaces count toward the
        // length used to place its colour span.
        val delimiter = " ${
            getString(R.string.paq_draft_available_button_delimiter)
        } "
        spannableStringBuilder.append(delimiter)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.horizon_neutral_000)
            ),
            spannableStringBuilder.length - delimiter.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clearButtonText = getString(R.string.paq_draft_available_button_clear)
        spannableStringBuilder.append(clearButtonText)

        // Clear does not discard directly. It opens the confirmation dialog, which runs onClear
        // only on a positive click.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    showClearDraftConfirmationDialog(onClear)
                    widget.invalidate()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.horizon_link)
                }
            },
            spannableStringBuilder.length - clearButtonText.length,
            spannableStringBuilder.length,
            0
        )

        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(robotoBoldFontTypeface),
            spannableStringBuilder.length - clearButtonText.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
    /**
     * Becomes true at the first reported keystroke and is never reset, so start typing is tracked
     * once per fragment instance.
     */
    private var wasStartTypingEventReported = false
}
