/*
 * Hosts the Q&A screen. It reads the question UUID and entry flags from its arguments, builds a
 * navigator over a child container, and turns user actions into QNABaseEvent values that a
 * QNABaseActor passes to the view model's takeAction. It renders the QNABaseState values it
 * observes: snackbars, a fullscreen error, toolbar text, and the bookmark and share buttons. It
 * also acts as the screen host for account-sharing holds and banners through ContentAccessManager,
 * shows purchase-result dialogs, and starts a toolbar walkthrough once question data arrives. The
 * call order matters: onCreate must build the actor before reading arguments, and onViewCreated
 * must create the snackbars before it starts observing state.
 */
package com.pelnenix.qna.screens.base.ui

import access.state.FraudScreen as ScreenHost
import ae.FraudHoldUpActions
import ae.FraudHoldUpCancelListener
import ae.FraudHoldUpDialogFactory
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.pelnenix.auth.api.UserService
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.internal.BookmarkData
import com.pelnenix.bookmarksdata.models.BookmarkUniqueIdFactory
import com.pelnenix.common.viewBinding
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessConfig
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessManager
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.iap.impl.IAPResultNotifier
import com.pelnenix.iap.impl.notification.createIAPResult
import com.pelnenix.iap.impl.notification.shouldShowDialog
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.qna.R
import com.pelnenix.qna.api.QnaHtmlTemplateProvider
import com.pelnenix.qna.api.QnaShareHelper
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.databinding.FragmentQnaBaseBinding
import com.pelnenix.qna.navigation.navigator.QnaNavigator
import com.pelnenix.qna.screens.base.contract.QNABaseActor
import com.pelnenix.qna.screens.base.contract.QNABaseEvent
import com.pelnenix.qna.screens.base.contract.QNABaseState
import com.pelnenix.qna.screens.base.model.QNAToolbarConfig
import com.pelnenix.qna.screens.questionandanswers.ui.QuestionAndAnswersFragment
import com.pelnenix.sdk.iap.notification.mapToIAPDialogTrigger
import com.pelnenix.sdk.impl.R as SdkR
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import dagger.hilt.android.AndroidEntryPoint
import f6.ChatNavigator
import javax.inject.Inject
import javax.inject.Provider
import horizon.HorizonDialog as AccountSharingDialog
import q50.LogHolder
import auth.AuthStatusSource as AuthStateNotifier
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import chat.core.ChatScreenState
import vc.BookmarksOptionsMenuController
import wg.ChatAction
import xd.FraudHighUsageBanner
import walkthrough.BalloonWalkthroughPresenter
import walkthrough.WalkthroughItem
import walkthrough.WalkthroughManager
import walkthrough.WalkthroughSequence

@AndroidEntryPoint
internal class QnaBaseFragment :
    Hilt_QnaBaseFragment(R.layout.fragment_qna_base),
    ScreenHost,
    BaseViewmodelActorEmitProvider {

    /**
     * Assigned in onCreate by enableContentAccessManagement. The fraud dialog, the banner and
     * showCheckYourEmailDialog all call into it, so they must not run before onCreate.
     */
    private lateinit var contentAccessFragment: ContentAccessManager

    /**
     * Only valid between onViewCreated and onDestroyView. The toolbar, the snackbars, the error
     * view and the walkthrough anchors all read views through it.
     */
    private val binding: FragmentQnaBaseBinding by viewBinding(FragmentQnaBaseBinding::bind)
    /**
     * Scoped to this fragment. actorEmit, qnaBaseActor and the navigator holder all go through
     * this one instance, so every event reaches the same state.
     */
    private val qnaBaseFragmentViewModel: QnaBaseFragmentViewModel by viewModels()

    /**
     * Created in initActors and wrapping the same takeAction that actorEmit exposes. Events sent
     * through either path end up in the same view model.
     */
    private lateinit var qnaBaseActor: QNABaseActor
    private lateinit var navigator: QnaNavigator

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var authStateNotifier: AuthStateNotifier

    /**
     * Passed on unresolved as a Provider, so BookmarksOptionsMenuController decides when to obtain
     * the bookmarks API.
     */
    @Inject
    lateinit var bookmarksDataAPI: Provider<BookmarksDataAPI>

    @Inject
    lateinit var chatPreferences: ChatScreenState

    @Inject
    lateinit var foundation: Foundation

    @Inject
    lateinit var qnaShareHelper: QnaShareHelper

    @Inject
    lateinit var htmlTemplateProvider: QnaHtmlTemplateProvider

    @Inject
    lateinit var rioClientCommonFactory: RioClientCommonFactory

    @Inject
    internal lateinit var userService: UserService

    @Inject
    internal lateinit var iapResultNotifier: IAPResultNotifier

    /**
     * Enabled from construction. It is registered with the activity dispatcher and also handed to
     * the navigator, and every back press it receives is forwarded to navigator.back().
     */
    private val callback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.back()
            }
        }

    /**
     * Both snackbars are built in initBanners during onViewCreated and dismissed in onDestroyView.
     * A new view therefore gets fresh snackbars bound to that view.
     */
    private lateinit var networkErrorSnackbar: PelnenixGenericSnackbar
    private lateinit var generalErrorSnackbar: PelnenixGenericSnackbar

    /**
     * Built on first access, which happens inside showWalkthrough and needs an attached context.
     * The instance lives as long as the fragment, so the controller stored on it survives later
     * calls.
     */
    private val qnaWalkthroughManager: WalkthroughManager by lazy {
        WalkthroughManager(requireContext())
    }

    /**
     * Replaced on every bookmark update and set to null in onDestroyView. Each replacement first
     * detaches the previous controller's click listener and holder.
     */
    private var bookmarksOptionsMenuController: BookmarksOptionsMenuController? = null

    companion object {
        /**
         * These keys are shared by newInstance, which writes the arguments, and initArguments and
         * getQuestionUuid, which read them.
         */
        private const val FROM_ADD_MORE_INFO = "open-from-add-more-info"
        private const val FROM_POST_QUESTION = "open-from-post-question"
        private const val qUUID = "qUUID"
        private const val SOURCE = "source"
        private const val NUM_OF_INFERRED_COURSE_ITEMS = "num_of_inferred_course_items"

        /**
         * matchScore may be null. bundleOf then stores null under "match_score", and the getInt(…,
         * 0) reads later return the default, so null behaves exactly like 0.
         */
        fun newInstance(
            questionUuid: String,
            source: String?,
            fromAddMoreInfo: Boolean,
            fromPostQuestion: Boolean,
            numOfInferredCourses: Int,
            matchScore: Int? = null
        ): QnaBaseFragment =
            QnaBaseFragment().apply {
                arguments =
                    bundleOf(
                        qUUID to questionUuid,
                        SOURCE to source,
                        FROM_ADD_MORE_INFO to fromAddMoreInfo,
                        FROM_POST_QUESTION to fromPostQuestion,
                        "match_score" to matchScore,
                        NUM_OF_INFERRED_COURSE_ITEMS to numOfInferredCourses
                    )
            }
    }

    /**
     * Exposes the view model's event entry point to whatever uses BaseViewmodelActorEmitProvider.
     */
    override val actorEmit: (QNABaseEvent) -> Unit get() = qnaBaseFragmentViewModel::takeAction

    override fun onCreate(savedInstanceState: Bundle?) {
        // Steps run in dependency order. Content access comes first because dialogs need it, the
        // navigator before the back callback uses it, and the actor before initArguments emits
        // events through it.
        super.onCreate(savedInstanceState)
        enableContentAccessManagement()
        // This is a static switch, so it applies to every WebView in the process, not only to this
        // screen's views.
        WebView.setWebContentsDebuggingEnabled(false)
        // Child screens are placed in router_container through childFragmentManager. The navigator
        // follows this fragment's lifecycle and reads commands from the view model's
        // navigatorHolder.
        navigator = QnaNavigator(
            lifecycle = lifecycle,
            navigatorHolder = qnaBaseFragmentViewModel.navigatorHolder,
            activity = requireActivity(),
            childFragmentManager = childFragmentManager,
            containerId = R.id.router_container,
            callback = callback
        )
        // Registered with this fragment as lifecycle owner, so the dispatcher only delivers back
        // presses while the fragment is at least started and removes the callback when it is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        initActors()
        initArguments()
        initPurchaseNotifier()
    }

    private fun enableContentAccessManagement() {
        val contentAccessConfig = ContentAccessConfig("QNA", true, true, true, true)
        contentAccessFragment = ContentAccessManager.create(this, contentAccessConfig)
    }

    /**
     * Refreshes the child Q&A screen if one with that tag exists. If the tag is missing or the
     * fragment is another type, the safe cast makes this a no-op.
     */
    fun onDeviceSwapSuccess() {
        (childFragmentManager.findFragmentByTag("QuestionAndAnswersScreen") as? QuestionAndAnswersFragment)?.refreshFragment()
    }

    /**
     * Builds the hold-up dialog, shows it, records that it was shown and returns it so the caller
     * can keep or dismiss it. Cancelling the dialog finishes the whole screen.
     */
    override fun showFraudHoldUpDialog(isDetainedUser: Boolean): Dialog {
        val dialog =
            FraudHoldUpDialogFactory.create(
                requireContext(),
                isDetainedUser,
                actions =
                    object : FraudHoldUpActions {
                        override fun onCreateBtnClicked() {
                            contentAccessFragment.createAccount()
                            contentAccessFragment.trackHoldUpCreate("QNA", isDetainedUser)
                        }

                        override fun onResetBtnClicked() {
                            // Passes finishOnCancel = true, so cancelling the follow-up email
                            // dialog also finishes the screen. The banner path passes false and
                            // leaves the screen open.
                            showCheckYourEmailDialog(finishOnCancel = true, source = "QNA")
                            contentAccessFragment.trackHoldUpReset("QNA")
                        }

                        override fun onTermsBtnClicked() {
                            qnaBaseFragmentViewModel.navigateAccountDetainedTermsLink(requireActivity())
                        }

                        override fun onPolicesButtonClicked() {
                            qnaBaseFragmentViewModel.navigateAccountDetainedPolicesLink(
                                requireActivity()
                            )
                        }
                    },
                cancelListener =
                    object : FraudHoldUpCancelListener {
                        override fun onCanceled() {
                            qnaBaseActor.onFinishEvent()
                        }
                    }
            )

        dialog.show()
        contentAccessFragment.trackHoldUpShown("QNA", isDetainedUser)
        return dialog
    }

    /**
     * The banner is attached inside routerContainer, over the child screen. Each button forwards
     * to the content-access manager and records its own tracking event.
     */
    override fun showFraudHighUsageBanner() {
        val banner =
            FraudHighUsageBanner(
                activity = requireContext(),
                containerView = binding.routerContainer
            )
        banner.listener =
            object : FraudHighUsageBanner.Listener {
                override fun onCreateBtnClicked() {
                    contentAccessFragment.createAccount()
                    contentAccessFragment.trackCreateClicked("QNA")
                }

                override fun onResetBtnClicked() {
                    showCheckYourEmailDialog(finishOnCancel = false, source = "QNA")
                    contentAccessFragment.trackResetClicked("QNA")
                }

                override fun onCloseButtonClicked() {
                    contentAccessFragment.dismissFraudBanner("QNA")
                }
            }
        banner.show()
        contentAccessFragment.trackBannerShown("QNA")
    }

    /**
     * When a question UUID exists, the view model's deep link for it goes to the manager before
     * the dialog is built. Without a UUID the dialog is still shown, but no deep link is handled.
     */
    fun showCheckYourEmailDialog(finishOnCancel: Boolean, source: String) {
        getQuestionUuid()?.let { questionUuid ->
            val deepLink = qnaBaseFragmentViewModel.getDeepLink(questionUuid)
            contentAccessFragment.handleDeepLink(deepLink, source)
        }

        AccountSharingDialog
            .Builder(requireContext())
            .apply {
                params.layoutResId = SdkR.layout.account_sharing_dialog
                params.cancelable = true
                params.setIcon(SdkR.drawable.ic_check_email)
                params.background = ColorDrawable(Color.WHITE)
                params.title = requireContext().getString(SdkR.string.check_email_dialog_title)
                params.message = requireContext().getString(SdkR.string.check_email_dialog_message)
            }.create()
            .apply {
                // Only cancellation is handled here. The finishOnCancel flag decides whether
                // cancelling also sends the finish event.
                setOnCancelListener {
                    if (finishOnCancel) {
                        qnaBaseActor.onFinishEvent()
                    }
                }
            }.run {
                show()
            }
    }

    /**
     * No UI preparation happens here; the callback runs synchronously on the caller's thread.
     */
    override fun prepareUIForSecurityWarning(onUINotPreparedCallback: Runnable) {
        onUINotPreparedCallback.run()
    }

    /**
     * A successful logout finishes the screen. Otherwise the processing indicator is shown, and
     * nothing in this class hides it again.
     */
    fun logOutInProcess(isSuccessLogOut: Boolean) {
        if (isSuccessLogOut) {
            finishCurrentScreen()
        } else {
            binding.processing.show()
        }
    }

    override fun finishCurrentScreen() {
        qnaBaseActor.onFinishEvent()
    }

    fun showLegalAcceptanceDialog() = Unit

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens. The QNACheckAccess state in
        // observeState is answered with onQNABaseIdle.
        qnaBaseActor.onQNACheckAccessEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on initBanners having run in onViewCreated, because both snackbars are lateinit.
        dismissBanners()
        // Clears the click listener and the holder so the controller keeps no reference to the
        // destroyed view or to the old question data.
        bookmarksOptionsMenuController?.let {
            it.anchorView?.setOnClickListener(null)
            it.holder = null
        }
        bookmarksOptionsMenuController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because these steps need binding and requireView.
        // observeState comes last so that state callbacks find the snackbars and buttons ready.
        initBaseToolbarActions()
        initBanners()
        observeState()
    }

    /**
     * Builds one or two items. A bookmark hint comes first and only for subscribers, and a share
     * hint always follows. Anchor views are passed as lambdas, so binding is only read when an
     * item is presented.
     */
    private fun getWalkthroughSequence(): WalkthroughSequence =
        mutableListOf<WalkthroughItem>().apply {
            if (qnaBaseFragmentViewModel.isSubscriber()) {
                add(
                    WalkthroughItem(
                        key = QnaWalkthroughItems.QNA_BOOKMARK.key,
                        view =
                        BalloonWalkthroughPresenter(
                            { binding.toolbarBookmarkButton },
                            {
                                it.setTitle(R.string.qna_toolbar_bookmark_hint_title)
                                it.setDescription(R.string.qna_toolbar_bookmark_hint_description)
                            }
                        )
                    )
                )
            }
            add(
                WalkthroughItem(
                    key = QnaWalkthroughItems.QNA_SHARE.key,
                    view =
                    BalloonWalkthroughPresenter(
                        { binding.toolbarShareButton },
                        {
                            it.setTitle(R.string.qna_toolbar_share_hint_title)
                            it.setDescription(R.string.qna_toolbar_share_hint_description)
                        }
                    )
                )
            )
        }.let {
            WalkthroughSequence(
                key = QnaWalkthroughItems::class.java.simpleName,
                preconditions = emptyList(),
                items = it
            )
        }

    private fun showWalkthrough() {
        // Does nothing unless the fragment is resumed. A bookmark update that arrives while the
        // fragment is only started shows no walkthrough.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val walkthroughManager = qnaWalkthroughManager
            val sequence = getWalkthroughSequence()
            val listener =
                object : WalkthroughManager.SequenceListener {
                    override fun onStart() = Unit

                    // Reports each presented item against the question UUID. Known keys report a
                    // feature label and the localized title (null if detached). Any other key
                    // reports empty strings, and no UUID means no report.
                    override fun onItemSelected(currentItem: WalkthroughItem) {
                        getQuestionUuid()?.let {
                            val walkthroughItemTitle: String?
                            val walkthroughItem: String
                            when (currentItem.key) {
                                QnaWalkthroughItems.QNA_SHARE.key -> {
                                    walkthroughItemTitle = context?.getString(R.string.qna_toolbar_share_hint_title)
                                    walkthroughItem = "share content feature introduction"
                                }

                                QnaWalkthroughItems.QNA_BOOKMARK.key -> {
                                    walkthroughItemTitle = context?.getString(R.string.qna_toolbar_bookmark_hint_title)
                                    walkthroughItem = "bookmark content feature introduction"
                                }

                                else -> {
                                    walkthroughItemTitle = ""
                                    walkthroughItem = ""
                                }
                            }
                            qnaBaseFragmentViewModel.reportQnaIntroductionShown(it, walkthroughItem, walkthroughItemTitle)
                        }
                    }

                    override fun onSave() = Unit
                }
            // Only one sequence may run per manager. If a controller is already stored, this call
            // just logs a warning.
            if (walkthroughManager.controller != null) {
                LogHolder.warn("Attempt to start sequence while another in progress. Consider calling `stop`.")
            } else {
                val sequenceKey = sequence.key
                if (walkthroughManager.forceEnabled) {
                    LogHolder.debug("`forceRun == true`; Backdoor is enabled.")
                    // Forget the viewed items of this sequence so that it is shown again
                    val storage = walkthroughManager.viewedItemsStore
                    // Viewed-item keys that start with this sequence's item-key prefix are
                    // removed, and the remaining set is saved.
                    val itemKeyPrefix = storage.buildKey(sequenceKey, "")
                    storage.viewedKeys.removeAll { it.startsWith(itemKeyPrefix) }
                    storage.save()
                }
                // The controller receives the force flag as well. Comparing the two debug logs
                // below shows how many items it filtered out, for example 2 before and 1 after
                // when the share hint was already viewed.
                val runner = walkthroughManager.SequenceController(sequence, this, listener, walkthroughManager.forceEnabled)
                LogHolder.debug(
                    "`start` will be called for sequence `" + sequenceKey + "`; Unfltered sequence size=`" +
                        sequence.items.size + "`"
                )
                val filteredSequence = runner.sequence
                LogHolder.debug(
                    "`start` called for sequence `" + filteredSequence.key + "`; Filtered sequence size=`" +
                        filteredSequence.items.size + "`"
                )
                // Items are shown only in the started state, but the controller is stored either
                // way, so later calls see it as in progress.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    listener.onStart()
                    runner.showNextItem(null)
                }
                walkthroughManager.controller = runner
            }
        }
    }

    private fun initBaseToolbarActions() {
        changeBackButtonIconIfNeed()
        // Hidden when chat is disabled. A click opens chat in research mode with this question's
        // UUID, which may be null.
        binding.toolbarChatButton.apply {
            visibility =
                if (chatPreferences.isChatEnabled()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            setOnClickListener {
                val chatParams =
                    ChatParams(
                        questionUuid = getQuestionUuid(),
                        source = "Test endpoint"
                    )
                ChatNavigator.of(this@QnaBaseFragment).navigate(
                    action = ChatAction.Open(chatParams = chatParams, isResearchMode = true)
                )
            }
        }

        // Goes through the actor to the view model rather than calling the navigator directly,
        // unlike the system back callback.
        binding.toolbarBackButton.setOnClickListener {
            qnaBaseActor.onBackEvent()
        }
    }

    private fun changeBackButtonIconIfNeed() {
        // A positive match score swaps the back arrow for a close icon. For example, 75 shows the
        // close icon, while 0, a missing key or a stored null all keep the default.
        if ((arguments?.getInt("match_score", 0) ?: 0) > 0) {
            binding.toolbarBackButton.setImageResource(R.drawable.ic_close_x)
        }
    }

    private fun updateToolbarState(qnaToolbarConfig: QNAToolbarConfig) {
        // Driven by QNABaseUpdateToolbar. Bookmark visibility follows the config, but the share
        // and chat buttons are not affected.
        binding.toolbarText.setText(qnaToolbarConfig.text)
        binding.toolbarBookmarkButton.visibility =
            if (qnaToolbarConfig.isBookmarksVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun initArguments() {
        val questionUuid = getQuestionUuid()
        val source = arguments?.getString(SOURCE)
        // getBoolean already defaults to false for a missing key; the elvis operator covers
        // arguments themselves being null.
        val fromAddMoreInfo = arguments?.getBoolean(FROM_ADD_MORE_INFO) ?: false
        val fromPostQuestion = arguments?.getBoolean(FROM_POST_QUESTION) ?: false
        // Without a UUID there is nothing to load, so a fullscreen-error event is emitted instead
        // of navigating.
        if (questionUuid != null) {
            initQuestionAndAnswersScreen(questionUuid, source, fromAddMoreInfo, fromPostQuestion)
        } else {
            qnaBaseActor.onQNAFullscreenError()
        }
    }

    private fun initQuestionAndAnswersScreen(
        uuid: String,
        source: String?,
        fromAddMoreInfo: Boolean,
        fromPostQuestion: Boolean
    ) {
        // Registers the UUID with the view model before asking it to navigate to the Q&A child
        // screen.
        qnaBaseActor.onQNABaseFragmentInit(uuid)
        val numberOfInferredCourseItems =
            arguments?.getInt(NUM_OF_INFERRED_COURSE_ITEMS, 0) ?: 0
        qnaBaseActor.onNavigateToQuestionAndAnswersScreenEvent(
            questionUuid = uuid,
            source = source,
            fromAddMoreInfo = fromAddMoreInfo,
            fromPostQuestion = fromPostQuestion,
            numOfInferredCourses = numberOfInferredCourseItems,
            matchScore = arguments?.getInt("match_score", 0) ?: 0
        )
    }

    private fun initBanners() {
        initNetworkErrorBanner()
        initGeneralErrorBanner()
    }

    /**
     * Built once per view and shown or dismissed by network state. Unlike the general-error
     * snackbar, it is given an explicit duration.
     */
    private fun initNetworkErrorBanner() {
        networkErrorSnackbar =
            PelnenixGenericSnackbar.make(
                view = requireView(),
                snackbarType =
                PelnenixGenericSnackbarType.Small(
                    message = requireContext().getString(R.string.error_lost_connection)
                ),
                snackbarStyle = PelnenixGenericSnackbarStyle.Error,
                duration = Long.MAX_VALUE - 1
            )
    }

    private fun initGeneralErrorBanner() {
        generalErrorSnackbar =
            PelnenixGenericSnackbar.make(
                view = requireView(),

                snackbarType =
                PelnenixGenericSnackbarType.Small(
                    message = requireContext().getString(R.string.error_unspecified)
                ),
                snackbarStyle = PelnenixGenericSnackbarStyle.Error
            )
    }

    /**
     * Must run before initArguments, which calls methods on qnaBaseActor.
     */
    private fun initActors() {
        qnaBaseActor =
            QNABaseActor(
                emit = qnaBaseFragmentViewModel::takeAction
            )
    }

    private fun observeState() {
        // Only Authorized and Unauthorized are forwarded. Any other status is ignored.
        authStateNotifier.status.observe(viewLifecycleOwner) {
            when (it) {
                AuthStateNotifier.AuthStatus.Authorized -> qnaBaseActor.onQNAUserStatusChange(true)
                AuthStateNotifier.AuthStatus.Unauthorized -> qnaBaseActor.onQNAUserStatusChange(false)
                else -> {}
            }
        }
        // Network, general-error and QNACheckAccess states answer with onQNABaseIdle after they
        // are handled. The fullscreen error, toolbar and bookmark states do not.
        qnaBaseFragmentViewModel.qnaBaseState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is QNABaseState.QNANetworkState -> onQNANetworkStateChange(state.isInternetAvailable)
                is QNABaseState.QNAGeneralError -> showQNAGeneralError()
                is QNABaseState.QNAFullscreenError -> displayFullscreenError()
                is QNABaseState.QNABaseUpdateToolbar -> updateToolbarState(state.qnaToolbarConfig)
                is QNABaseState.QNABookmarkUpdate -> initializeToolBarButtons(state.qna)
                is QNABaseState.QNABaseIdle -> Unit
                QNABaseState.QNACheckAccess ->
                    qnaBaseActor.onQNABaseIdle()
            }
        }
    }

    private fun dismissBanners() {
        networkErrorSnackbar.dismiss()
        generalErrorSnackbar.dismiss()
    }

    /**
     * The snackbar follows connectivity both ways: shown when offline, dismissed when back online.
     * Idle is emitted in both cases.
     */
    private fun onQNANetworkStateChange(isInternetAvailable: Boolean) {
        if (isInternetAvailable) {
            networkErrorSnackbar.dismiss()
        } else {
            networkErrorSnackbar.show()
        }
        qnaBaseActor.onQNABaseIdle()
    }

    private fun showQNAGeneralError() {
        generalErrorSnackbar.show()
        qnaBaseActor.onQNABaseIdle()
    }

    /**
     * Swaps the child container for the error view. Nothing in this class switches them back.
     */
    private fun displayFullscreenError() {
        binding.routerContainer.visibility = View.GONE
        binding.qnaRouterErrorView.root.visibility = View.VISIBLE
    }

    /**
     * Returns null when arguments are absent or hold no UUID. Every caller handles that case by
     * skipping its work or by sending the fullscreen error.
     */
    private fun getQuestionUuid() = arguments?.getString(qUUID, null)

    /**
     * Called on every QNABookmarkUpdate. Each call rebinds both buttons with the new data and
     * tries to start the walkthrough.
     */
    private fun initializeToolBarButtons(qnaData: QuestionAndAnswers) {
        initializeBookmarkButton(qnaData)
        initializeShareButton(qnaData)
        showWalkthrough()
    }

    /**
     * The error callback ignores the SdkError and emits a general-error event, which reaches
     * generalErrorSnackbar through the observed state.
     */
    private fun initializeBookmarkButton(qna: QuestionAndAnswers) {
        val holder =
            QnaBookmarksOptionsMenuHolder(
                qna = qna,
                onBookmarkErrorCallback = { qnaBaseActor.onQNAGeneralError() }
            )
        bookmarksOptionsMenuController?.let {
            it.anchorView?.setOnClickListener(null)
            it.holder = null
        }
        bookmarksOptionsMenuController =
            BookmarksOptionsMenuController(
                bookmarksDataProvider = bookmarksDataAPI,
                analyticsService = analyticsService,
                holder = holder,
                rioClientCommonFactory = rioClientCommonFactory
            )
        // Attaches to the toolbar bookmark button, and the button is enabled only after the
        // controller is attached.
        bookmarksOptionsMenuController?.attach(binding.toolbarBookmarkButton)
        binding.toolbarBookmarkButton.isEnabled = true
    }

    private fun initializeShareButton(qnaData: QuestionAndAnswers) {
        // A click does nothing unless both the UUID and organicUrl are present. The click report
        // and startActivity only run when the helper calls back with an intent.
        binding.toolbarShareButton.setOnClickListener {
            getQuestionUuid()?.let { questionUuid ->
                qnaData.organicUrl?.let { organicUrl ->
                    qnaShareHelper.getShareQnaIntent(
                        requireContext(),
                        questionUuid,
                        organicUrl
                    ) {
                        qnaBaseFragmentViewModel.reportShareQnaClicked(questionUuid)
                        startActivity(it)
                    }
                }
            }
        }
    }

    private fun initPurchaseNotifier() {
        // Observed with the fragment as owner because this runs in onCreate, before any view
        // lifecycle exists. getContentIfNotHandled lets each purchase result produce at most one
        // dialog.
        iapResultNotifier.iapPurchaseResult.observe(this) { purchaseResult ->
            purchaseResult.getContentIfNotHandled()?.showPurchaseResultDialog()
        }
    }

    private fun IAPPurchaseResult.showPurchaseResultDialog() {
        // Results that map to no trigger, or to a trigger whose shouldShowDialog is false, show
        // nothing. The dialog goes on the activity's fragment manager under a fixed tag.
        mapToIAPDialogTrigger()
            ?.takeIf { it.shouldShowDialog() }
            ?.let { trigger ->
                createIAPResult(
                    context = requireContext(),
                    trigger = trigger,
                    userUUID = userService.originalTokenApp,
                    feedbackEmailAddress = foundation.feedbackEmailAddress
                ).show(requireActivity().supportFragmentManager, "IAPResultDialog")
            }
    }

    /**
     * Adapts one QuestionAndAnswers to the controller's Holder interface. Both the bookmark ID and
     * the bookmark data come from qna.uuid.
     */
    class QnaBookmarksOptionsMenuHolder(
        private val qna: QuestionAndAnswers,
        private val onBookmarkErrorCallback: (ErrorManager.SdkError) -> Unit
    ) : BookmarksOptionsMenuController.Holder {
        /**
         * A null uuid is passed to the factory as an empty string, whereas provideBookmarkData
         * returns null in that case.
         */
        override fun getBookmarkId(): String = BookmarkUniqueIdFactory.createQnaBookmarkUniqueId(qna.uuid.orEmpty())

        override fun onBookmarkError(error: ErrorManager.SdkError) = onBookmarkErrorCallback.invoke(error)

        override fun onBookmarkStateChanged() = Unit

        /**
         * Returns null when the question has no UUID, so no bookmark payload can be built.
         * Otherwise the payload carries the same unique ID that getBookmarkId returns.
         */
        override fun provideBookmarkData(): BookmarkData? {
            val qnaId = qna.uuid
            return if (qnaId != null) {
                val uniqueId = BookmarkUniqueIdFactory.createQnaBookmarkUniqueId(qnaId)
                BookmarkData.QnaBookmarkData(
                    uniqueId = uniqueId,
                    questionUuid = qnaId
                )
            } else {
                null
            }
        }
    }
}
