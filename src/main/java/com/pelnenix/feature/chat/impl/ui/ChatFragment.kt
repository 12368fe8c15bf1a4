package com.pelnenix.feature.chat.impl.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.chat.scroll.ScrollDownController
import app.chat.scroll.TrackedItem
import app.chat.ui.BannerCtaClickListener
import app.chat.ui.ChatActionStateCollector
import app.chat.ui.ChatBooleanActionLambda
import app.chat.ui.ChatEventForwardLambda
import app.chat.ui.ChatFlagCollector
import app.chat.ui.ChatFragmentBase
import app.chat.ui.ChatInputChangedLambda
import app.chat.ui.ChatRecyclerViewProvider
import app.chat.ui.ChatRootClickLambda
import app.chat.ui.ChatStateCollector
import app.chat.ui.ChatStateObserver
import app.chat.ui.ChatViewHolderHeightHandler
import app.chat.ui.ChatViewStateCollector
import app.chat.ui.ChecklistViewLoader
import app.chat.ui.ClearChatAction
import app.chat.ui.EditorActionCollector
import app.chat.ui.EditorTextCollector
import app.chat.ui.observeEvents
import app.chat.ui.observeState
import app.di2.parentRouter
import app.navigation.FragmentAnimations
import app.navigation.FragmentDestinationSpec
import chat.analytics.ChatAnalyticsTracker
import chat.config2.ChatFeatureGate
import chat.config2.ChatPaywallStringsHolder
import chat.list.ChatAdapter
import chat.state.ChatAction
import chat.state.ChatButtonState
import chat.state.ChatEvent
import chat.state.ChatUiState
import chat.state.UiState
import checklist3.ChecklistActionListener
import checklist3.ChecklistRepositoryOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.databinding.ChatFragmentBinding
import com.pelnenix.feature.chat.impl.ui.adapter.ChatLinearLayoutManager
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.qna.api.QnaExternalNavigator
import com.pelnenix.qna.api.QnaFeatureFactory
import com.pelnenix.qna.api.QnaShareHelper
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import app.remoteconfig2.ConfigProvider
import databinding.EditorSheetBinding
import kotlinx.coroutines.launch
import rateapp.RateAppManager
import search.bottomsheet.EditorSheetController
import search.bottomsheet.MtcInputPreferences
import javax.inject.Inject

/**
 * The chat screen: the message list, the bottom action sheet, the toolbar actions, banners and,
 * in the MTC variant, the editor sheet. Its state comes from [ChatViewModel]; the collectors and
 * handlers in app.chat.ui do the work on it.
 */
class ChatFragment : ChatFragmentBase() {

    @Inject
    lateinit var paywallFactory: IAPPaywallFactory

    @Inject
    lateinit var configProvider: ConfigProvider<ChatFeatureConfig>

    @Inject
    lateinit var chatPaywallConfig: ChatPaywallStringsHolder

    @Inject
    lateinit var qnaFeatureFactory: QnaFeatureFactory

    @Inject
    lateinit var qnaShareHelper: QnaShareHelper

    @Inject
    lateinit var qnaExternalNavigator: QnaExternalNavigator

    /** The last item the list scrolled to and when (ChatActionCollector, observeState). */
    @Inject
    internal lateinit var configHelper: TrackedItem

    @Inject
    lateinit var analyticsHandler: ChatAnalyticsTracker

    @Inject
    internal lateinit var chatFeaturePreferences: ChatFeatureGate

    @Inject
    lateinit var mtcInputPreferences: MtcInputPreferences

    @Inject
    lateinit var connectionData: ConnectionData

    @Inject
    lateinit var fraudDetector: FraudDetector

    @Inject
    lateinit var rateAppManager: RateAppManager

    @Inject
    lateinit var checklistRepositoryOwner: ChecklistRepositoryOwner

    @Inject
    lateinit var checklistAnalyticsDispatcher: ChecklistActionListener

    internal val viewModel: ChatViewModel by viewModels()

    /** Set from onCreateView to onDestroyView. */
    var viewBinding: ChatFragmentBinding? = null

    /** Only in the MTC variant, where the user types into the chat. */
    internal var editorController: EditorSheetController? = null

    var banner: PelnenixStudyBanner? = null

    internal lateinit var adapter: ChatAdapter

    /** An edit the editor's next text belongs to; NoOp means the next text is a new message. */
    var pendingAction: ChatEvent = ChatEvent.NoOp

    /** The sheet state last bound to the bottom sheet. */
    var chatLayoutController: ChatUiState? = null

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /** Launches the share sheet; the result is not used. */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChatFragmentBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding!!
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.actionSheetLayout.root).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        // ScrollDownController reads the list's LinearLayoutManager when it is made.
        binding.assistantContentRv.layoutManager = ChatLinearLayoutManager(requireContext())
        val scrollDown = ScrollDownController(
            binding.assistantContentRv,
            binding.scrollDownFab,
            R.id.action_sheet_layout,
            ClearChatAction(this),
            ChatBooleanActionLambda(this),
        )
        adapter = ChatAdapter(
            ChatEventForwardLambda(this),
            false,
            ChatRecyclerViewProvider(this),
            scrollDown,
            ChatViewHolderHeightHandler(this),
        )
        binding.assistantContentRv.adapter = adapter
        binding.toolbarBackButton.setOnClickListener(ChatRootClickLambda(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            ChatRootClickLambda(this@ChatFragment)(view)
        }
        if (isEditorEnabled()) {
            // The fragment's own inflater, so the sheet's EditorFragment goes into its child fragments.
            layoutInflater.inflate(com.pelnenix.feature.search.impl.R.layout.editor_sheet, binding.inputBar, true)
            val editor = EditorSheetController(
                EditorSheetBinding.bind(binding.inputBar),
                true,
                mtcInputPreferences,
                ChatInputChangedLambda(this),
                keyboardEnabled = true,
            )
            viewLifecycleOwner.lifecycle.addObserver(editor)
            editorController = editor
        }
        viewModel.attachTracker(parentRouter(this))
        ChecklistViewLoader(this).loadChecklistView()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeState() }
                launch { observeEvents() }
                launch { ChatStateObserver(this@ChatFragment).observe() }
                launch { ChatActionStateCollector(this@ChatFragment).collectActionState() }
                launch { ChatViewStateCollector(this@ChatFragment).collectViewState() }
                launch { ChatFlagCollector(this@ChatFragment).collectFlags() }
                launch { ChatStateCollector(this@ChatFragment).collectChatState() }
                launch { EditorTextCollector(this@ChatFragment).collectEditorText() }
                launch { EditorActionCollector(this@ChatFragment).collectEditorActions() }
            }
        }
    }

    override fun onDestroyView() {
        banner?.hide()
        banner = null
        editorController = null
        viewBinding = null
        super.onDestroyView()
    }

    /** The editor (MTC variant) lets the user type follow-up messages. */
    fun isEditorEnabled(): Boolean = chatFeaturePreferences.isMtcVariant()

    /**
     * Leaves the chat: the root chat of ChatWrapperActivity (chat_root_key) finishes the activity, as
     * its router would only pop the chat and leave the activity empty; a chat pushed on another
     * screen's router goes back in it.
     */
    fun finishCurrentScreen() {
        if (arguments?.getBoolean("chat_root_key") == true) requireActivity().finish() else parentRouter(this).exit()
    }

    /** Opens a fresh chat in place of this one. */
    fun startNewChat() {
        val isRoot = arguments?.getBoolean("chat_root_key") ?: false
        parentRouter(this).replaceScreen(
            FragmentDestinationSpec.create(FragmentAnimations.HorizontalSlideAnimations) {
                newInstance(ChatParams(source = "start new chat"), isRoot)
            }
        )
    }

    fun scrollToBottom() {
        val rv = viewBinding?.assistantContentRv ?: return
        val last = adapter.itemCount - 1
        if (last >= 0) rv.smoothScrollToPosition(last)
    }

    /** Scrolls to the end once the list shows a state that asks for it. */
    fun onItemsSubmitted(state: UiState) {
        if (state.initialLoad || state.scrollToBottom) scrollToBottom()
    }

    /**
     * Keeps the list's last items above the editor ([editorHeight]) and the expanded action sheet;
     * [animate] slides the padding.
     */
    fun updateListBottomPadding(editorHeight: Int, animate: Boolean) {
        val binding = viewBinding ?: return
        val sheetHeight = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.actionSheetLayout.root.height
        } else 0
        val target = editorHeight + sheetHeight
        if (animate) {
            ValueAnimator.ofInt(binding.assistantContentRv.paddingBottom, target).apply {
                // Frames arriving below STARTED are skipped.
                addUpdateListener {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        viewBinding?.assistantContentRv?.updatePadding(bottom = it.animatedValue as Int)
                    }
                }
                start()
            }
        } else {
            binding.assistantContentRv.updatePadding(bottom = target)
        }
    }

    /** Moves the sheet to [state] and runs [action] once it is there (at once if it already is). */
    fun whenSheetState(behavior: BottomSheetBehavior<View>, state: Int, action: () -> Unit) {
        if (behavior.state == state) {
            action()
            return
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == state) {
                    behavior.removeBottomSheetCallback(this)
                    action()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
        behavior.state = state
    }

    fun hideActionSheet() {
        chatLayoutController = null
        whenSheetState(bottomSheetBehavior, BottomSheetBehavior.STATE_HIDDEN) {
            updateListBottomPadding(editorController?.binding?.mathKeyboard?.height ?: 0, true)
        }
    }

    /** A null state hides the button; a Disabled one shows it without a click. */
    fun bindActionButton(button: Button, state: ChatButtonState?) {
        button.visibility = if (state != null) View.VISIBLE else View.GONE
        if (state == null) return
        button.text = state.label
        button.isEnabled = state.style != ChatButtonState.ButtonStyle.Disabled
        button.setCompoundDrawablesWithIntrinsicBounds(state.iconRes ?: 0, 0, 0, 0)
        button.setOnClickListener { viewModel.obtainEvent(state.event) }
    }

    fun removeAcademicIntegrityFragment() {
        val fragment = childFragmentManager.findFragmentByTag("AcademicIntegrityFragmentTag") ?: return
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /** The chat paywall as a dialog over this screen. */
    fun startPaywallActivity() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val strings = chatPaywallConfig.chatPaywallStrings
        paywallFactory.showOnScreenDialog(
            IAPPaywallConfiguration(
                analyticSourceScreen = "chat page",
                data = IAPPaywallStrings(
                    mainTitle = strings.mainTitle,
                    secondaryTitle = strings.secondaryTitle,
                    purchaseButtonText = strings.purchaseButtonText,
                    legalText = strings.legalText,
                    membershipMissingDialogFormat = strings.membershipMissingDialogFormat,
                    signInPromotion = strings.signInPromotion,
                    signUpPromotion = strings.signUpPromotion,
                    ctaAnalyticsText = "Subscribe",
                    bullet1 = strings.bullet1,
                    bullet2 = strings.bullet2,
                    bullet3 = strings.bullet3,
                    maxSwapDevices = strings.maxSwapDevices,
                    deviceChangeMinDays = strings.deviceChangeMinDays,
                ),
            ),
            childFragmentManager,
        )
    }

    /** No connection: the banner offers to try the failed event again. */
    fun showNetworkErrorBanner(action: ChatAction.ShowInternetError) {
        val retry = action.tryAgainEvent
        showErrorBanner(
            getString(R.string.uic_no_internet_connection_banner_message),
            if (retry != null) R.string.cht_try_again else null,
            null,
            retry == null,
            retry?.let { { viewModel.obtainEvent(it) } },
        )
    }

    /** Replaces any banner; [ctaTextResId] with [onClick] adds a call to action. */
    fun showErrorBanner(text: String, ctaTextResId: Int?, duration: Long?, closeEnabled: Boolean, onClick: (() -> Unit)?) {
        val binding = viewBinding ?: return
        banner?.hide()
        banner = PelnenixStudyBanner.makeBanner(
            requireContext(),
            text,
            R.color.horizon_neutral_900,
            R.drawable.ic_banner_error,
            R.color.horizon_error_100,
            duration ?: -1L,
            null,
            closeEnabled,
            ctaTextResId?.let { getString(it) },
            BannerCtaClickListener(this, ctaTextResId, onClick),
            null,
        )
        banner?.show(binding.bannerContainer)
    }

    companion object Factory {
        /** Arguments: the ChatParams (read by ChatViewModel's SavedStateHandle) and whether the chat is its activity's root. */
        fun newInstance(params: ChatParams, isRoot: Boolean = false): ChatFragment = ChatFragment().apply {
            arguments = bundleOf("chat_screen_params" to params, "chat_root_key" to isRoot)
        }
    }
}
