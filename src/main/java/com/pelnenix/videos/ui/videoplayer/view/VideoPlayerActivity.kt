/*
 * Plays one video passed in the launch intent, with ExoPlayer controls, fullscreen and
 * picture-in-picture, and reacts to account-sharing, fraud and in-app purchase events. The view
 * model's PlayerState LiveData drives the layout: each state either loads a URL into the injected
 * MediaPlayer and enables controls, or resets the player and shows an error snackbar, a paywall or
 * a change-subscription layout. Fullscreen is entered from the fullscreen button or from
 * RotationHelper's orientation LiveData, and both paths go through the same pair of methods. The
 * view model's isTracking flag is shared with the lifecycle callbacks. It decides whether onPause
 * pauses playback and whether the close button may be shown, which keeps the video playing inside
 * the picture-in-picture window.
 */
package com.pelnenix.videos.ui.videoplayer.view

import android.app.AppOpsManager
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelnenix.auth.api.UserService
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessConfig
import com.pelnenix.contentaccess.impl.accountsharing.ContentAccessManager as ContentAccessFragment
import xd.FraudHighUsageBanner
import ae.FraudHoldUpCancelListener as HoldUpDialogCancelListener
import ae.FraudHoldUpActions as HoldUpDialogListener
import ae.FraudHoldUpDialogFactory
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.iap.impl.IAPDialogCallback
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.iap.impl.IAPResultNotifier
import screenshotapi.ScreenshotWrapper as ScreenshotsWrapper
import com.pelnenix.sdk.iap.notification.mapToIAPDialogTrigger
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbar
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarStyle
import com.pelnenix.uicomponents.snackbars.PelnenixGenericSnackbarType
import com.pelnenix.videos.R
import com.pelnenix.videos.model.network.VideoModel
import com.pelnenix.videos.ui.videoplayer.RotationHelper
import com.pelnenix.videos.ui.videoplayer.viewmodel.VideoPlayerViewModel
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import access.state.FraudScreen as ContentAccessHost
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityVideoPlayerBinding
import checkemail.CheckYourEmailDialog
import logging.Logger2 as Logger
import mediaplayer.MediaPlayer
import mediaplayer.MediaPlayerListener
import videonavigation.DeepLinkProvider
import videonavigation.VideosLinkNavigator
import playerstate.PlayerState
import com.pelnenix.iap.impl.notification.createIAPResult as createPurchaseResultDialog
import com.pelnenix.iap.impl.notification.shouldShowDialog
import relatedvideos.RelatedVideosAdapter
import videolist.VideoListItem
import videotracking.PercentViewedMilestone
import videotracking.PlaybackAction
import javax.inject.Inject

/**
 * Hilt injects the fields below before onCreate's body runs. As IAPDialogCallback it reloads on a
 * successful purchase and closes on a cancelled one. As ContentAccessHost it shows the fraud
 * hold-up dialog and the high-usage banner on request.
 */
@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity(), IAPDialogCallback, ContentAccessHost {

    @Inject lateinit var videosLinkNavigator: VideosLinkNavigator

    @Inject lateinit var rotationHelper: RotationHelper
    @Inject lateinit var mediaPlayer: MediaPlayer
    @Inject lateinit var iapPaywallFactory: IAPPaywallFactory

    @Inject
    lateinit var iapResultNotifier: IAPResultNotifier

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var foundationConfiguration: Foundation

    @Inject
    lateinit var screenshotsWrapper: ScreenshotsWrapper

    @Inject
    lateinit var deepLinkProvider: DeepLinkProvider

    /**
     * Assigned at the very start of onCreate. Every fraud callback and showCheckYourEmailDialog
     * reads it, so none of them may run before onCreate, or the lateinit access throws.
     */
    private lateinit var contentAccessFragment: ContentAccessFragment

    /**
     * Tracks whether the fullscreen layout is applied. Only enterFullscreen and exitFullscreen
     * change it, and onFullscreenClick reads it to choose which one to call.
     */
    private var isFullscreen = false

    /**
     * True from onStop until the next onStart. Leaving picture-in-picture while this is true
     * closes the screen instead of restoring the controls.
     */
    private var isStopped = false

    /**
     * Guards against adding a second observer on mediaPlayer.isReady. UrlReadyState can arrive
     * more than once, for example after onNewIntent loads another video.
     */
    private var isReadyStateObserved = false

    /**
     * Inflated on first use, which is setContentView in onCreate. No locking is needed, because it
     * is only touched from main-thread callbacks.
     */
    val binding: ActivityVideoPlayerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    private val viewModel: VideoPlayerViewModel by viewModels()

    private val relatedVideosAdapter = RelatedVideosAdapter()
    /**
     * Read once from the intent that created the activity. When it is null, every play, pause and
     * stop tracking call is skipped, while other tracking still runs.
     */
    private val analyticsSource: String? by lazy { intent?.extras?.getString(ANALYTICS_SOURCE_KEY) }

    /**
     * Kept as a field so picture-in-picture can detach it and later attach the same instance
     * again.
     */
    private val controllerVisibilityListener =
        StyledPlayerControlView.VisibilityListener { visibility ->
            setControlsVisibility(visibility)
        }

    companion object IntentFactory {
        private const val VIDEO_ITEM_KEY = "VIDEO_ITEM"
        private const val ANALYTICS_SOURCE_KEY = "ANALYTICS_SOURCE"
        /**
         * Builds the only intent this screen accepts. The VideoModel extra is required, because
         * extractVideoModel throws without it.
         */
        fun createIntent(context: Context, videoModel: VideoModel, analyticsSource: String): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(VIDEO_ITEM_KEY, videoModel)
                putExtra(ANALYTICS_SOURCE_KEY, analyticsSource)
            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so it stops delivering once the
     * activity is destroyed.
     */
    private fun setupObservers() {
        observeViewModel()
        observeRotationState()
        observeIapPurchaseResult()
    }

    /**
     * Forwards every readiness change from the player to the view model for tracking.
     */
    private fun observeReadyState() {
        if (isReadyStateObserved) return
        isReadyStateObserved = true
        mediaPlayer.isReady.observe(this) { isReady ->
            viewModel.trackPlaybackReady(isReady)
        }
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            adapter = relatedVideosAdapter
            layoutManager = LinearLayoutManager(this@VideoPlayerActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
    }

    /**
     * Every tracking call in this class passes the same "VIDEO" source used here.
     */
    private fun enableContentAccessManagement() {
        contentAccessFragment = ContentAccessFragment.attach(
            this,
            ContentAccessConfig(
                source = "VIDEO",
                shouldNotifyNewDevice = true,
                shouldNotifyDeviceBlocked = true,
                shouldNotifyFraud = true,
                shouldNotifyLegalConsentRequired = true,
            )
        )
    }

    /**
     * Checks the picture-in-picture app op for this app's uid and package. Q and later use
     * unsafeCheckOpNoThrow, O to P use the deprecated checkOpNoThrow, and older releases get
     * false. A missing AppOpsManager compares null with MODE_ALLOWED and also gives false, as does
     * a RemoteException.
     */
    private fun isPipSupported(): Boolean {
        return try {
            val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager?
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> appOps?.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    packageName,
                ) == AppOpsManager.MODE_ALLOWED
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> @Suppress("DEPRECATION")
                    appOps?.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        packageName,
                    ) == AppOpsManager.MODE_ALLOWED
                else -> false
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    override fun finishCurrentScreen() {
        finish()
    }

    /**
     * Puts the view model into its loading state, then shows a blocking dialog. Reset opens the
     * check-email dialog with reactivationSuccessFinish true, so the screen later closes.
     * Cancelling the dialog finishes the activity at once. The dialog is returned after it is
     * shown, so the caller holds it.
     */
    override fun showFraudHoldUpDialog(isEmailSendLimited: Boolean): Dialog {
        viewModel.postLoadingState()

        val dialog = FraudHoldUpDialogFactory.create(
            this,
            isEmailSendLimited,
            object : HoldUpDialogListener {
                override fun onResetBtnClicked() {
                    showCheckYourEmailDialog(
                        reactivationSuccessFinish = true,
                        source = "VIDEO"
                    )
                    contentAccessFragment.trackHoldUpReset("VIDEO")
                }

                override fun onCreateBtnClicked() {
                    contentAccessFragment.openCreateAccount()
                    contentAccessFragment.trackHoldUpCreate("VIDEO", isEmailSendLimited)
                }

                override fun onTermsBtnClicked() {
                    videosLinkNavigator.termsAction().invoke(this@VideoPlayerActivity)
                }

                override fun onPolicesButtonClicked() {
                    videosLinkNavigator.policiesAction().invoke(this@VideoPlayerActivity)
                }
            },
            object : HoldUpDialogCancelListener {
                override fun onCanceled() {
                    finish()
                }
            }
        )

        dialog.show()

        contentAccessFragment.trackHoldUpShown("VIDEO", isEmailSendLimited)

        return dialog
    }

    /**
     * Same loading step as the hold-up dialog, but the banner is attached to the root view and
     * does not block. Its reset path passes reactivationSuccessFinish false, so playback stays
     * open after the email dialog.
     */
    override fun showFraudHighUsageBanner() {
        viewModel.postLoadingState()

        val listener = object : FraudHighUsageBanner.Listener {
            override fun onResetBtnClicked() {
                showCheckYourEmailDialog(
                    reactivationSuccessFinish = false,
                    source = "VIDEO"
                )
                contentAccessFragment.trackResetClicked("VIDEO")
            }

            override fun onCloseButtonClicked() {
                contentAccessFragment.dismissFraudBanner("VIDEO")
            }

            override fun onCreateBtnClicked() {
                contentAccessFragment.openCreateAccount()
                contentAccessFragment.trackCreateClicked("VIDEO")
            }
        }

        val banner = FraudHighUsageBanner(this, binding.root)
        banner.listener = listener
        banner.show()

        contentAccessFragment.trackBannerShown("VIDEO")
    }

    /**
     * Nothing needs preparing here, so the callback runs synchronously before this method returns.
     */
    override fun prepareUIForSecurityWarning(onReady: Runnable) {
        onReady.run()
    }

    /**
     * Sends the reset email before the dialog appears, with a deep link back into videos. The
     * dialog's callback finishes the activity only when reactivationSuccessFinish is true.
     */
    fun showCheckYourEmailDialog(reactivationSuccessFinish: Boolean, source: String) {
        viewModel.postLoadingState()
        contentAccessFragment.sendResetPasswordEmail(deepLinkProvider.getVideoDeepLink(), source)

        CheckYourEmailDialog(this) {
            if (reactivationSuccessFinish) finish()
        }.show()
    }

    /**
     * Content access is attached before the layout is set. loadVideo runs before observers exist,
     * and it throws IllegalArgumentException, ending onCreate, if the intent has no video.
     * Observers are registered last, so the first state they deliver finds the player view and its
     * buttons already wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableContentAccessManagement()
        setContentView(binding.root)
        loadVideo(intent)
        initUI()
        rotationHelper.observeLifecycle(this)
        setupObservers()
        screenshotsWrapper.attach(lifecycle, window) {}
    }

    private fun initUI() {
        initPlayer()
        setupRecycler()
        binding.closePlayerButton.setOnClickListener { onCloseClick() }
        binding.noInternetConnection.retryButton.setOnClickListener { onRetryClick() }
    }

    /**
     * Connects the shared player to the view and wraps the control dispatcher so play and pause
     * taps are tracked. It also hides the picture-in-picture button where the app op is not
     * allowed.
     */
    private fun initPlayer() {
        binding.playerView.player = mediaPlayer.player
        binding.playerView.setControllerVisibilityListener(controllerVisibilityListener)
        binding.playerView.setControlDispatcher(object : DefaultControlDispatcher() {
            // Example: tapping pause sends playWhenReady false, so PAUSE is tracked at
            // mediaPlayer.currentPosition(). The call is then passed to the default dispatcher,
            // which applies it.
            override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
                analyticsSource?.let { source ->
                    viewModel.trackPlaybackAction(
                        analyticSource = source,
                        currentTime = mediaPlayer.currentPosition(),
                        actionType = if (playWhenReady.not()) PlaybackAction.PAUSE else PlaybackAction.PLAY,
                    )
                }

                return super.dispatchSetPlayWhenReady(player, playWhenReady)
            }
        })

        val pipButton = binding.playerView.findViewById<ImageButton>(R.id.exo_pip)
        if (isPipSupported()) {
            pipButton.setOnClickListener { onPipClick() }
        } else {
            pipButton.isVisible = false
        }

        binding.playerView.findViewById<ImageButton>(R.id.fullscreen_button).setOnClickListener {
            onFullscreenClick()
        }

        mediaPlayer.addListener(object : MediaPlayerListener {
            override fun onPlaybackStopped() {
                analyticsSource?.let { source ->
                    viewModel.trackPlaybackAction(
                        analyticSource = source,
                        currentTime = mediaPlayer.currentPosition(),
                        actionType = PlaybackAction.STOP,
                    )
                }
            }

            override fun onMilestoneReached(seconds: Int?, percentage: PercentViewedMilestone) {
                viewModel.trackViewedMilestone(percentage, seconds)
            }

            override fun onPlayerError(exception: PlaybackException) {
                viewModel.handlePlaybackError(exception)
            }
        })
    }

    /**
     * Shows only the current video in the list, as a one-item list. Playback itself starts only
     * when the state observer receives UrlReadyState and loads its URL.
     */
    private fun loadVideo(intent: Intent?) {
        val video = extractVideoModel(intent)
        viewModel.video = video

        relatedVideosAdapter.submitList(listOf(VideoListItem(video)))

        viewModel.trackVideoWatched()
    }

    private fun extractVideoModel(intent: Intent?): VideoModel {
        return intent?.extras?.getParcelable(VIDEO_ITEM_KEY)
            ?: throw IllegalArgumentException("Failed to extract VideoModel from Intent extras")
    }

    override fun onBackPressed() {
        viewModel.trackBackButton(true)
        closePlayerScreen()
    }

    /**
     * A video with the same id as the current one is ignored, and its playback continues. Any
     * other id pauses the player, shows the loader and loads the new video.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val newVideoId: String? = intent?.extras?.getParcelable<VideoModel>(VIDEO_ITEM_KEY)?.id
        val currentVideoId = viewModel.video?.id
        if (currentVideoId != newVideoId) {
            mediaPlayer.pause()
            binding.preparingVideoPlayer.visibility = View.VISIBLE
            loadVideo(intent)
        }
    }

    /**
     * Starting the player here and pausing it only in onPause lets picture-in-picture keep playing
     * while the activity is paused.
     */
    override fun onStart() {
        super.onStart()
        mediaPlayer.start()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    /**
     * Skipped while isTracking is true, which onPipClick sets just before picture-in-picture makes
     * the activity pause.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.isTracking.not()) mediaPlayer.pause()
    }

    /**
     * The player is released here, after super.onDestroy, so it must not be used once the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    /**
     * Maps each PlayerState to UI work. Most failure and hidden states first call
     * resetPlayerLayout: exit fullscreen, drop the controls, suppress rotation and hide the
     * loader. Only UrlReadyState and RefreshState enable the controls again.
     */
    private fun observeViewModel() {
        viewModel.state.observe(this) { state ->
            Logger.log("observeViewModel: $state")
            when {
                state == PlayerState.InitialState -> {
                    binding.preparingVideoPlayer.isVisible = true
                }

                state is PlayerState.ErrorState -> showErrorLayout()

                state is PlayerState.UrlReadyState -> {
                    observeReadyState()

                    mediaPlayer.load(state.url)
                    enableControls()
                }

                state is PlayerState.PlaybackErrorState -> {
                    showErrorLayout()
                    resetPlayerLayout()
                }

                state is PlayerState.NoConnectionState -> {
                    resetPlayerLayout()
                    showPaywall(paywallStrings = state.paywallStrings)
                }

                state == PlayerState.NotSubscribedState -> {
                    analyticsSource?.let { source ->
                        viewModel.trackAssetError(
                            analyticSource = source,
                            errorMessage = resources.getString(
                                R.string.vid_change_subscription_plan
                            )
                        )
                    }
                    resetPlayerLayout()
                    showChangeSubscriptionLayout()
                }

                state is PlayerState.RefreshState -> {
                    enableControls()
                    // The loader stays visible unless the state asks to hide it, and rotation is
                    // enabled again, which undoes the suppression set by resetPlayerLayout.
                    binding.preparingVideoPlayer.isVisible = state.hideLoader.not()
                    rotationHelper.reenableOrientation()
                }

                state == PlayerState.LoadingState -> resetPlayerLayout()

                state == PlayerState.HiddenState -> {
                    resetPlayerLayout()
                    updateConnectionState(isConnected = true)
                }
            }
        }

        // A refresh request prepares the existing player again rather than loading a new URL.
        viewModel.refreshRequest.observe(this) {
            mediaPlayer.player.prepare()
        }
    }

    /**
     * Only landscape and portrait change the layout. Other orientation values are ignored.
     */
    private fun observeRotationState() {
        rotationHelper.orientation.observe(this) {
            when (it) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> enterFullscreen()
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> exitFullscreen()
            }
        }
    }

    /**
     * Only results returned by getContentIfNotHandled reach the dialog. A null return shows
     * nothing.
     */
    private fun observeIapPurchaseResult() {
        iapResultNotifier.iapPurchaseResult.observe(this) { result ->
            result.getContentIfNotHandled()?.let { showPurchaseResultDialog(it) }
        }
    }

    /**
     * Shows nothing when the result maps to no trigger or the trigger declines to show a dialog.
     * Otherwise the dialog gets the user id as an analytics reference and the configured feedback
     * address.
     */
    private fun showPurchaseResultDialog(result: IAPPurchaseResult) {
        Logger.log("showPurchaseResultDialog: $result")
        val iapDialogTrigger = result.mapToIAPDialogTrigger()
        if (iapDialogTrigger == null || iapDialogTrigger.shouldShowDialog().not()) return

        val analyticsRefId = userService.userId
        createPurchaseResultDialog(
            this,
            iapDialogTrigger,
            analyticsRefId,
            foundationConfiguration.feedbackEmailAddress
        ).show(supportFragmentManager, "IAPResultDialog")
    }

    /**
     * Removes the task as well as the activity, then plays the slide-out-to-bottom exit animation.
     */
    private fun closePlayerScreen() {
        finishAndRemoveTask()
        overridePendingTransition(R.anim.do_nothing, R.anim.slide_out_from_bottom)
    }

    /**
     * The snackbar's button calls viewModel.refresh().
     */
    private fun showErrorLayout() {
        binding.preparingVideoPlayer.isVisible = false
        val buttonText = getString(R.string.vid_general_error_button)
        val message = getString(R.string.vid_snackbar_general_error)
        PelnenixGenericSnackbar.make(
            binding.root,
            PelnenixGenericSnackbarType.Medium(message, buttonText) { viewModel.refresh() },
            PelnenixGenericSnackbarStyle.Error,
            // -2 keeps the snackbar shown until it is dismissed
            duration = -2L,
            onDismissed = { Logger.log("showErrorSnackbar: dismiss snackbar") }
        ).show()
    }

    private fun loadThumbnail() {
        Glide.with(this@VideoPlayerActivity)
            .load(viewModel.video?.thumbnail)
            .into(binding.changeSubscriptionLayout.thumbnail)
    }

    /**
     * Drives the loader, the retry layout and the close button tint from one flag. onRetryClick
     * passes false, which shows the loader, hides the retry layout and turns the close icon white
     * while the refresh runs.
     */
    private fun updateConnectionState(isConnected: Boolean) {
        binding.preparingVideoPlayer.isVisible = !isConnected
        binding.noInternetConnection.root.isVisible = isConnected
        setPlaybackIconTint(!isConnected)
    }

    /**
     * Shared by every state that stops playback. Exiting fullscreen here also requests portrait
     * orientation.
     */
    private fun resetPlayerLayout() {
        exitFullscreen()
        disableControlsAndShowClose()
        rotationHelper.setSuppressed(true)
        binding.preparingVideoPlayer.isVisible = false
    }

    private fun showChangeSubscriptionLayout() {
        loadThumbnail()
        binding.changeSubscriptionLayout.root.isVisible = true
    }

    /**
     * Opens the paywall 500 ms later, posted on the root view so it runs on the main thread.
     */
    private fun showPaywall(paywallStrings: IAPPaywallStrings) {
        binding.root.postDelayed({
            showPaywallDialog(videosPaywallStrings = paywallStrings)
        }, 500)
    }

    private fun showPaywallDialog(videosPaywallStrings: IAPPaywallStrings) {
        iapPaywallFactory.showOnScreenDialog(
            IAPPaywallConfiguration("boclips video", videosPaywallStrings),
            supportFragmentManager
        )
    }

    private fun onRetryClick() {
        updateConnectionState(isConnected = false)

        viewModel.refresh()
    }

    /**
     * isDark true picks the white icon colour and false picks the dark one.
     */
    private fun setPlaybackIconTint(isDark: Boolean) {
        val iconColor = if (isDark) {
            ContextCompat.getColor(this, R.color.fanta_white)
        } else {
            ContextCompat.getColor(this, R.color.fanta_dark)
        }
        binding.closePlayerButton.setColorFilter(iconColor)
    }

    /**
     * Tracks STOP only when an analytics source exists. Back-button tracking runs with its default
     * argument, while the system back press passes true.
     */
    private fun onCloseClick() {
        analyticsSource?.let { source ->
            viewModel.trackPlaybackAction(
                analyticSource = source,
                currentTime = mediaPlayer.currentPosition(),
                actionType = PlaybackAction.STOP
            )
        }
        viewModel.trackBackButton()

        closePlayerScreen()
    }

    private fun onFullscreenClick() {
        viewModel.trackFullscreenClick()
        if (isFullscreen) exitFullscreen() else enterFullscreen()
    }

    /**
     * Windowed mode keeps the width and derives the height from it. Example: at 1080 px wide,
     * "H,16:9" gives 1080 × 9 / 16 = 607.5, about 608 px tall. Fullscreen fills both dimensions.
     */
    private fun setPlayerLayoutParams(isFullScreen: Boolean) {
        if (isFullScreen) {
            binding.playerView.layoutParams = ConstraintLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
        } else {
            binding.playerView.layoutParams = ConstraintLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_CONSTRAINT
            ).apply {
                dimensionRatio = "H,16:9"
            }
        }
    }

    /**
     * Restores the normal window: content is laid out inside the system bars and the bars are
     * shown. exitFullscreen calls it.
     */
    private fun applyFullscreenWindow() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Draws content behind the system bars and hides them. A swipe shows them briefly without
     * leaving this mode.
     */
    private fun applyHiddenSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val windowInsetsCompat = WindowInsetsControllerCompat(window, binding.root)
        windowInsetsCompat.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsCompat.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * The close button follows the controller, so it appears and hides together with the playback
     * controls.
     */
    private fun setControlsVisibility(visibility: Int) {
        binding.closePlayerButton.visibility = visibility
    }

    /**
     * The flag is set before updateFullscreenIcon, which reads it to pick the icon. Requesting
     * landscape also locks the orientation.
     */
    private fun enterFullscreen() {
        isFullscreen = true
        updateFullscreenIcon()
        applyHiddenSystemBars()
        setPlayerLayoutParams(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Mirror of enterFullscreen: clears the flag, restores the bars and the 16:9 layout, and locks
     * portrait.
     */
    private fun exitFullscreen() {
        isFullscreen = false
        updateFullscreenIcon()
        applyFullscreenWindow()
        setPlayerLayoutParams(false)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun updateFullscreenIcon() {
        val iconId = if (isFullscreen) {
            R.drawable.vid_ic_baseline_fullscreen_exit_24
        } else {
            R.drawable.vid_ic_baseline_fullscreen_24
        }
        binding.playerView.findViewById<ImageButton>(R.id.fullscreen_button).setImageResource(iconId)
    }

    /**
     * isTracking is set before entering picture-in-picture, so the onPause that follows does not
     * pause playback.
     */
    private fun onPipClick() {
        viewModel.isTracking = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        } else {
            @Suppress("DEPRECATION")
            enterPictureInPictureMode()
        }
    }

    /**
     * On entering, the controller listener is detached so controller changes cannot re-show the
     * close button in the small window. On leaving while stopped, the user has closed the window,
     * so the screen closes. Otherwise the controls, the close button and normal pausing in onPause
     * are restored.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (isInPictureInPictureMode) {
            binding.closePlayerButton.isVisible = false
            binding.playerView.setControllerVisibilityListener(null)

            viewModel.isTracking = true
            disableControlsAndShowClose()
        } else {
            if (isStopped) {
                closePlayerScreen()
            } else {
                binding.closePlayerButton.isVisible = true
                binding.playerView.setControllerVisibilityListener(controllerVisibilityListener)
                viewModel.isTracking = false
                enableControls()
            }
        }
    }

    private fun enableControls() {
        binding.playerView.useController = true
    }

    /**
     * The close button is shown only outside picture-in-picture, where isTracking is false.
     */
    private fun disableControlsAndShowClose() {
        binding.playerView.useController = false
        if (viewModel.isTracking.not()) {
            binding.closePlayerButton.isVisible = true
        }
    }

    /**
     * After a successful purchase the view model loads the video again, which should lead to a new
     * state.
     */
    override fun onIapSuccess() {
        viewModel.loadVideo()
    }

    override fun onIapCanceled() {
        closePlayerScreen()
    }
}
