/*
 * Hosts the home screen: it fills a router-driven fragment container, turns launch and new intents
 * into deep-link navigation or home resets, and, while chat is enabled, docks an editor bottom
 * sheet under the content. Every intent goes through handleIntent, where a VIEW intent with a URI
 * wins over a reset extra. Reset data either expands the sheet (editor or camera) after a posted
 * delay or rebuilds the stack with a fresh HomeFragment. The sheet controller is built or torn
 * down on each onResume, so every sheet call goes through a nullable reference and does nothing
 * while it is absent.
 */
package com.pelnenix.home

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import auth.AuthStatusSource
import auth.SignOutObserver
import search.bottomsheet.EditorSheetController
import search.bottomsheet.MtcInputPreferences
import chat.core.ChatScreenState
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.app.BrazeHelper
import com.pelnenix.common.extensions.removeAllChildren
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessConfig
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessFragment
import com.pelnenix.data.ConfigData
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration
import com.pelnenix.home.fragments.home.BrazeStartChatLinkCallback
import com.pelnenix.home.fragments.home.HomeFragment
import com.pelnenix.utils.postActionSafeWithDelay
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import search.result.InputMode
import homebinding.ActivityHomeBinding
import javax.inject.Inject
import killswitch.KillSwitchConfiguration
import killswitch.KillSwitchHandler
import kotlinx.coroutines.launch
import navigation.getCicerone
import app.navigation2.RootNavigatorStateManager
import uae.editor.EditorCallbacksAdapter as OnboardingStartCallback
import app.rateapp.RateAppStatus
import app.rateapp.StudyRateAppManager
import app.router.RouterRegistry
import navigation3.Router
import navigation3.RouteHandlerSingleton as ResetCommand
import navigation3.RouterProvider
import app.config3.AppCoroutineScope
import app.navigation.FragmentDestinationSpec
import app.navigation.FragmentAnimations
import app.search.nav.SearchDestination
import databinding.EditorSheetBinding
import walkthrough.PrefixPredicate
import walkthrough.ViewedItemsStore
import timber.log.Timber

private const val EXPAND_BOTTOM_SHEET_DELAY = 500L
private const val HOME_SCREEN_ANALYTICS_NAME = "home screen"
/**
 * Extra key for a HomeResetIntentData. The same literal is written out again in handleIntent and
 * getResetHomeIntent, so every copy must match.
 */
private const val RESET_HOME_STATE_KEY = "extra.reset_home_state"

/**
 * True only for ACTION_VIEW intents that carry a URI. handleIntent checks this before the reset
 * extra, so such an intent is never treated as a reset.
 */
internal fun Intent.isDeepLinkIntent(): Boolean {
    return action == Intent.ACTION_VIEW && data != null
}

/**
 * True when the reset extra is present and is a HomeResetIntentData. From API 33 the lookup goes
 * through HomeCompatUtils. On older levels a parcelable of another type under the key casts to
 * null and reads as false.
 */
internal fun Intent.isResetIntent(): Boolean {
    val resetHomeStateExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        HomeCompatUtils.getResetHomeStateExtra(this)
    } else {
        getParcelableExtra<Parcelable?>(RESET_HOME_STATE_KEY) as? HomeResetIntentData
    }
    return resetHomeStateExtra != null
}

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), RouterProvider, BrazeStartChatLinkCallback {

    @Inject
    lateinit var ciceroneProvider: RouterRegistry

    /**
     * Resolved lazily from ciceroneProvider on first use, so it needs injection to have run. Hilt
     * injects in super.onCreate, and the Firebase call is the only work done before that.
     */
    override val router: Router by lazy {
        getCicerone(ciceroneProvider).router
    }

    /**
     * Unsynchronized lazy. The first access, in initUI, inflates the layout, and every later
     * access reuses the same views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    private val signOutObserver = SignOutObserver
    /**
     * Holds the headless content-access fragment, either found again by tag after recreation or
     * newly added by enableContentAccessManagement.
     */
    private var contentAccessFragment: ContentAccessFragment? = null

    @Inject
    lateinit var brazeAPI: app.router2.RouterProvider

    @Inject
    lateinit var brazeHelper: BrazeHelper

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    private val killSwitchDelegate = KillSwitchHandler()

    /**
     * Non-null only while chat is enabled and onResume has built the sheet. Every caller uses ?.
     * so calls are skipped while it is null.
     */
    private var bottomSheetManager: EditorSheetController? = null

    @Inject
    lateinit var mtcInputPreferences: MtcInputPreferences

    @Inject
    lateinit var chatFeaturePreferences: ChatScreenState

    @Inject
    lateinit var killSwitchConfiguration: KillSwitchConfiguration

    @Inject
    lateinit var cameraFirstFeatureConfiguration: CameraFirstFeatureConfiguration

    @Inject
    lateinit var appscope: AppCoroutineScope

    /**
     * When true, the editor bottom sheet is expanded once, the next time it is initialized.
     */
    private var startWithExpandBottomSheet: Boolean = false

    @Inject
    lateinit var studyRateAppManager: StudyRateAppManager
    override fun onCreate(savedInstanceState: Bundle?) {

        // Obtain a FirebaseAnalytics instance with the context of this activity
        FirebaseAnalytics.getInstance(this)

        super.onCreate(savedInstanceState)

        // The kill-switch check suspends, so it runs in a coroutine tied to this activity's
        // lifecycle and onCreate carries on without waiting for it.
        this.lifecycleScope.launch {
            // check kill switch status
            handleKillSwitch(killSwitchConfiguration, this@HomeActivity)
        }

        observeLogout(this, authStateNotifier)
        initBraze()
        enableContentAccessManagement()

        initUI()

        // No reference is kept to this object. It targets R.id.fragment_container, which
        // setContentView in initUI has to create first.
        RootNavigatorStateManager(
            lifecycle,
            ciceroneProvider,
            this,
            supportFragmentManager,
            R.id.fragment_container
        )

        // Only on a first start. After recreation the fragment manager restores the previous
        // stack, and a new root would replace it. The optional "source" extra is handed to
        // HomeFragment.
        if (savedInstanceState == null) {
            router.newRootScreen(FragmentScreen { HomeFragment.newInstance(intent.getStringExtra("source")) })
        }

        invokeStudyRateAppManager()
        // This also runs on recreation. A deep link that was handled has already been cleared from
        // the intent, and the reset extra is removed once read, so neither is handled twice.
        handleIntent(intent)

        handleOnBackPress()
    }

    fun observeLogout(activity: AppCompatActivity, authStateNotifier: AuthStatusSource) {
        signOutObserver.observeLogout(activity, authStateNotifier)
    }

    suspend fun handleKillSwitch(killSwitchConfiguration: KillSwitchConfiguration, context: Context) {
        killSwitchDelegate.handleKillSwitch(killSwitchConfiguration, context)
    }

    /**
     * super.onNewIntent leaves getIntent() unchanged, so the new intent is passed to handleIntent
     * explicitly.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * At most one branch runs: a deep link wins over a reset extra. An intent that is neither,
     * such as a plain launcher start, is ignored.
     */
    private fun handleIntent(intent: Intent) {
        when {
            intent.isDeepLinkIntent() -> handleDeepLinkEvent(intent)
            intent.isResetIntent() -> {
                // Read again with the typed getter from API 33. Older levels cast instead, which
                // yields null for a wrong type, and handleResetEvent treats null as a full reset.
                val resetHomeState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra.reset_home_state", HomeResetIntentData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("extra.reset_home_state") as? HomeResetIntentData
                }
                // Cleared so that a recreated activity does not handle the same reset again.
                intent.removeExtra("extra.reset_home_state")
                handleResetEvent(resetHomeState)
            }
        }
    }

    /**
     * Without a URI nothing happens. Otherwise the first-launch flag and the analytics session are
     * recorded, and ResetCommand runs on the router before navigating. The link is cleared only
     * when navigateTo reports it handled, so an unhandled link stays on the intent.
     */
    private fun handleDeepLinkEvent(intent: Intent) {
        val uri = intent.data ?: return

        cameraFirstFeatureConfiguration.storeFirstLaunch()
        analyticsService.startSession()
        router.execute(ResetCommand)
        if (router.navigateTo(uri)) {
            cancelPendingDeepLink()
        }
    }

    /**
     * Clears the deep link from the current intent so that it is not handled again.
     */
    private fun cancelPendingDeepLink() {
        // Nulling both action and data makes isDeepLinkIntent false. The assignment stores the
        // same intent object back through setIntent.
        if (intent.isDeepLinkIntent()) {
            intent = intent.apply {
                action = null
                data = null
            }
        }
    }

    private fun handleOnBackPress() {
        onBackPressedDispatcher.addCallback {
            // Back finishes the activity unless a sheet exists and is expanded. This callback is
            // always enabled, so the default back handling never runs.
            if (bottomSheetManager?.isExpanded() != true) {
                finish()
            }
        }
    }

    /**
     * Resets the screens stack, or expands the editor (optionally with the camera) when requested
     * by the reset intent data.
     */
    private fun handleResetEvent(resetHomeState: HomeResetIntentData?) {
        // Null reset data or a null expandEditor selects the full reset. For example,
        // getResetHomeIntent's default HomeResetIntentData() has expandEditor == null and rebuilds
        // the stack.
        when (resetHomeState?.expandEditor) {
            ExpandEditorState.EDITOR -> {
                // Deferred on the root view and gated on RESUMED because the sheet controller is
                // only built in onResume. If chat is off, the controller stays null and the action
                // does nothing.
                binding.root.postActionSafeWithDelay(500L, Lifecycle.State.RESUMED) {
                    bottomSheetManager?.setSearchText(resetHomeState.editorChatSource)
                }
            }

            ExpandEditorState.CAMERA -> {
                binding.root.postActionSafeWithDelay(500L, Lifecycle.State.RESUMED) {
                    bottomSheetManager?.apply {
                        val editorSource = resetHomeState.editorChatSource
                        // None is set before Camera, so the editor ends in camera mode whatever
                        // mode it had. The source text is applied after the mode switch.
                        editorFragment.setMode(InputMode.None)
                        editorFragment.setMode(InputMode.Camera)
                        setSearchText(editorSource)
                    }
                }
            }

            else -> {
                // Every fragment is removed before the new root is pushed, so no earlier screen
                // remains. Unlike in onCreate, HomeFragment gets no source here.
                supportFragmentManager.removeAllChildren()
                router.newRootScreen(
                    FragmentDestinationSpec.create(animations = FragmentAnimations(2130772060, 2130772064)) {
                        HomeFragment.newInstance()
                    }
                )
            }
        }
    }

    /**
     * Forwards the activity result to the fragment and, recursively, to all of its child fragments.
     */
    private fun handleResult(fragment: Fragment?, requestCode: Int, resultCode: Int, data: Intent?) {
        // Depth-first, with each parent before its children. For a fragment A holding B, which
        // holds C, the order is A, B, C, and each is called once.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
            fragment.childFragmentManager?.fragments?.forEach { childFragment ->
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first exception stops forwarding to any remaining fragments. It is logged at debug
        // level and not rethrown.
        try {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null) {
                    handleResult(fragment, requestCode, resultCode, data)
                }
            }
        } catch (e: Exception) {
            AnalyticsLogger.debug("HomeActivity onActivityResult: $e")
        }
    }

    private fun initUI() = setContentView(binding.root)

    /**
     * The sheet is set up on every resume, not in onCreate, so a change to the chat setting takes
     * effect when the user returns. The sheet is built if it is missing, or removed if chat is
     * off.
     */
    override fun onResume() {
        super.onResume()
        brazeAPI.getBrazeManager().resume()
        brazeAPI.getBrazeManager().registerActivity(this)
        initBottomSheet()
    }

    /**
     * Mirrors onResume: the manager is paused and this activity unregistered, so both are
     * registered only while the activity is resumed.
     */
    override fun onPause() {
        super.onPause()
        brazeAPI.getBrazeManager().pause()
        brazeAPI.getBrazeManager().unregisterActivity(this)
    }

    private fun initBraze() {
        brazeAPI.getBrazeManager().initialize()
        brazeHelper.setIsMtcEnabled(this)
    }

    private fun invokeStudyRateAppManager() = studyRateAppManager.trackEvent(RateAppStatus.Pending)

    /**
     * Looks the fragment up by tag first because the fragment manager restores added fragments
     * after recreation, and adding again would create a duplicate. A new fragment is added without
     * a container view, and its config travels in its arguments bundle.
     */
    private fun HomeActivity.enableContentAccessManagement() {
        val existing = supportFragmentManager.findFragmentByTag("content_access_fragment_tag") as? ContentAccessFragment
        if (existing != null) {
            contentAccessFragment = existing
            return
        }
        val config = ContentAccessConfig(
            "home screen",
            true,
            false,
            false,
            true,
        )

        val fragment = ContentAccessFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ContentAccessFragment.config_arg_key", config)
            }
        }
        supportFragmentManager.beginTransaction()
            .add(fragment, "content_access_fragment_tag")
            .commit()
        contentAccessFragment = fragment
    }

    /**
     * No-op when no controller exists. Afterwards the controller is null, so a later
     * initBottomSheet, for example after chat is switched back on, builds the sheet from scratch.
     */
    private fun removeBottomSheet() {
        if (bottomSheetManager != null) {
            // Remove the bottom sheet views from binding.root
            val contentView: ViewGroup = binding.root
            for (i in contentView.childCount downTo 1) {
                contentView.removeViewInLayout(contentView.getChildAt(i))
            }
            // Reset margin on the fragment_container
            with(binding) {
                val lp = fragmentContainer.layoutParams as CoordinatorLayout.LayoutParams
                lp.setMargins(0, 0, 0, 0)
                fragmentContainer.layoutParams = lp
            }
            bottomSheetManager = null
        }
    }

    /**
     * Safe to repeat across resumes: the sheet is inflated only while the controller is null, so
     * later onResume calls reuse it.
     */
    private fun initBottomSheet() {
        if (chatFeaturePreferences.isChatEnabled()) {
            if (bottomSheetManager == null) {
                // Inflate the editor sheet into the root layout
                val view = layoutInflater.inflate(
                    R.layout.editor_sheet,
                    binding.root,
                    true
                )
                val sheetManager = EditorSheetController(
                    EditorSheetBinding.bind(view),
                    false,
                    mtcInputPreferences,
                    {
                        // Submit is enabled only for non-empty text: "" disables it and "a"
                        // enables it. The callback reads the field rather than the local, so it
                        // does nothing once the sheet has been removed.
                        bottomSheetManager?.setSubmitEnabled(
                            it.isNotEmpty()
                        )
                    },
                    keyboardEnabled = true
                )
                // Registered only once, together with creation, so later resumes do not add the
                // controller as an observer again.
                lifecycle.addObserver(sheetManager)
                bottomSheetManager = sheetManager
                // Leave room below the fragment_container for the collapsed bottom sheet bar
                with(binding) {
                    // The margin is the collapsed bar height truncated to whole pixels, so 56.7 px
                    // becomes 56. This keeps the container's content clear of the bar.
                    val barHeight = resources.getDimension(app.ui.R.dimen.question_editor_sheet_half_expand_bar_height)
                    val lp = fragmentContainer.layoutParams as CoordinatorLayout.LayoutParams
                    lp.setMargins(0, 0, 0, barHeight.toInt())
                    fragmentContainer.layoutParams = lp
                }
            }

            // One-shot flag. It is cleared before use, so only the first resume that finds it set
            // expands the sheet.
            if (startWithExpandBottomSheet) {
                startWithExpandBottomSheet = false

                // Start with expand bottom sheet
                bottomSheetManager?.setSearchText(null)
            }
        } else {
            removeBottomSheet()
        }
    }

    /**
     * With chat on, the source goes to the sheet, and nothing happens if the sheet is not built
     * yet. With chat off, the standalone editor screen opens with the source as its initial data.
     */
    override fun onBrazeStartChatLinkPressed(source: String) {
        if (chatFeaturePreferences.isChatEnabled()) {
            bottomSheetManager?.setSearchText(source)
        } else {
            router.navigateTo(SearchDestination.UaeEditorScreen(UaeEditorParams(initialData = source), false))
        }
    }

    /**
     * Each guard returns quietly. A sheet must exist and be collapsed, chat must be enabled and
     * the welcome tooltip unseen, the editor must be resumed, and no walkthrough controller may be
     * set.
     */
    fun showMtcNoHistoryOnboardingTooltip() {
        val sheetManager = bottomSheetManager ?: return
        if (sheetManager.sheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            return
        }
        // Show MTC onboarding only while MTC is enabled and its welcome tooltip has not been seen
        val preferences = sheetManager.mtcInputPreferences
        if (!preferences.chatFeaturePreferences.isChatEnabled() ||
            preferences.sharedPreferences.getBoolean("has_seen_mtc_welcome_tooltip", false)
        ) {
            return
        }
        val editorFragment = sheetManager.editorFragment
        if (!editorFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val walkThroughManager = editorFragment.walkThroughManager
        val onStart = OnboardingStartCallback(editorFragment)
        val sequence = editorFragment.walkThroughSequence
        // A stored controller means a sequence is active. The new runner is stored at the end even
        // when nothing is shown, so later calls stop here.
        if (walkThroughManager.controller != null) {
            Timber.w("Attempt to start sequence while another in progress. Consider calling `stop`.")
            return
        }
        val sequenceKey = sequence.key
        if (walkThroughManager.forceEnabled) {
            Timber.d("`forceRun == true`; Backdoor is enabled.")
            // Forget the viewed items of this sequence so that it runs again
            val store = walkThroughManager.viewedItemsStore
            val keyPrefix = store.buildKey(sequenceKey, "")
            store.viewedKeys.removeAll(PrefixPredicate(keyPrefix))
            store.save()
        }
        val runner = walkThroughManager.SequenceController(sequence, editorFragment, onStart, walkThroughManager.forceEnabled)
        Timber.d("`start` will be called for sequence `" + sequenceKey + "`; Unfltered sequence size=`" + sequence.items.size + "`")
        // The runner's sequence is the filtered one, so the two logs compare the items left to
        // show with the full sequence.
        val filteredSequence = runner.sequence
        Timber.d("`start` called for sequence `" + filteredSequence.key + "`; Filtered sequence size=`" + filteredSequence.items.size + "`")
        // Items are shown here only once the editor is at least STARTED, with the onStart callback
        // run first. Otherwise the runner is still stored but nothing appears.
        if (editorFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onStart.onStart()
            runner.showNextItem(null)
        }
        walkThroughManager.controller = runner
    }

    companion object {
        /**
         * The default is an empty HomeResetIntentData, which makes handleResetEvent rebuild the
         * stack rather than expand the editor.
         */
        internal fun getResetHomeIntent(
            context: Context,
            intentData: HomeResetIntentData = HomeResetIntentData()
        ): Intent = Intent(context, HomeActivity::class.java).apply {
            putExtra("extra.reset_home_state", intentData)
        }

        /** Opens the home with its search editor expanded ([expandEditor], the editor unless given); [source] is the search's source. */
        fun navigateToSearch(context: Context, expandEditor: ExpandEditorState?, source: String?) {
            // Because null falls back to EDITOR, this path always expands the sheet and never
            // triggers the full stack reset.
            context.startActivity(getResetHomeIntent(context, HomeResetIntentData(expandEditor ?: ExpandEditorState.EDITOR, source)))
        }
    }
}
