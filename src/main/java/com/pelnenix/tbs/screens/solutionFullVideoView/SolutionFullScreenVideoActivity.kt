/*
 * Plays one solution video full screen with a PlayKit player, custom overlay controls and
 * analytics, then returns the position reached to the caller. onCreate reads the intent extras,
 * builds the player with the Kava analytics plugin, wires the buttons, seek bar and player
 * listeners, and asks the presenter for a session token. onReceiveKsToken then loads the entry
 * through the OVP media provider and starts playback. Player events drive the seek bar, time
 * labels, play/pause icon and fading of controls, while the isInteracted flag keeps controls
 * visible briefly after a tap. Losing the network either pauses playback with a banner or replaces
 * the player with an error screen whose retry button recreates the activity.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.pelnenix.R
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.config.ConfigData
import com.pelnenix.network.monitor.IPelnenixNWStateListener
import com.pelnenix.sdk.utils.NetworkUtils
import com.pelnenix.services.analytics.TBSVideoAnalytics
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosContract
import com.pelnenix.uicomponents.data_items.secondsToTimeDuration
import com.pelnenix.utils.ui.AlphaUtil
import com.pelnenix.utils.ui.clickWithDebounce
import com.kaltura.playkit.PKEvent
import com.kaltura.playkit.PKMediaConfig
import com.kaltura.playkit.PKMediaFormat
import com.kaltura.playkit.PKPluginConfigs
import com.kaltura.playkit.PlayKitManager
import com.kaltura.playkit.Player
import com.kaltura.playkit.PlayerEvent
import com.kaltura.playkit.PlayerState
import com.kaltura.playkit.player.TextTrack
import com.kaltura.playkit.plugins.kava.KavaAnalyticsConfig
import com.kaltura.playkit.plugins.kava.KavaAnalyticsEvent
import com.kaltura.playkit.plugins.kava.KavaAnalyticsPlugin
import com.kaltura.playkit.plugins.kava.KavaEvents
import com.kaltura.playkit.providers.ovp.KalturaOvpMediaProvider
import com.pelnenix.uicomponents.banner.ErrorBannerManager
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * Acts as the presenter's view: the presenter answers getKsToken through onReceiveKsToken or
 * onReceiveKsTokenError, and those callbacks need videoId, startPosition and problemId already
 * read in onCreate.
 */
class SolutionFullScreenVideoActivity: BasePelnenixActivity(), VideosContract.View {

    @Inject
    lateinit var tbsVideoAnalytics: TBSVideoAnalytics

    @Inject
    lateinit var presenter: VideosContract.Presenter

    @Inject
    lateinit var legacyConfigData: ConfigData

    private lateinit var player: Player

    /**
     * Read once from the START_POSITION extra in onCreate and passed unchanged to the player's
     * media config once the token arrives; it defaults to 0 when the extra is absent.
     */
    private var startPosition: Long = 0

    private lateinit var videoId: String

    private var kalturaOvpMediaProvider: KalturaOvpMediaProvider? = null

    /**
     * Set by the ended player event so the play/pause button calls replay instead of play; cleared
     * by that replay or by a later manual seek in handleEndedState.
     */
    private var ended: Boolean = false

    /**
     * Captured in onPause before the player is told the app paused, so handleOnResume can tell
     * whether to call play again.
     */
    private var wasPlayingBeforePause: Boolean = false

    /**
     * Makes the first onResume after onCreate skip the resume logic, because nothing has been
     * paused yet at that point.
     */
    private var firstLaunch: Boolean = true

    /**
     * While true, playhead updates leave the controls visible; setUserInteracted sets it for 1.5 s
     * and seek bar dragging holds it until the finger lifts.
     */
    private var isInteracted: Boolean = false
    /**
     * Handler used only to clear isInteracted after a delay; its pending messages are dropped
     * before each new delay so the timer restarts on every tap.
     */
    private val userInteractionHandler = Handler()

    private lateinit var textTracksList: List<TextTrack>

    /**
     * Every assignment, even of the same value, switches the caption track and logs on/off
     * analytics; the initial true does not fire the callback. Assign only after tracksAvailable
     * has filled textTracksList, or the lateinit access throws.
     */
    var isCaptionsEnabled: Boolean by Delegates.observable(true) { _, _, newValue ->
        showCC(newValue)
        trackCaptionsAnalytics(newValue)
    }

    /**
     * Position in ms when a seek bar drag starts, compared with the position after the drag to
     * choose forward or backward seek analytics.
     */
    private var prevProgress: Long = 0L

    private val errorBannerManager =
        ErrorBannerManager(this@SolutionFullScreenVideoActivity)

    private lateinit var problemId: String

    /**
     * True only while playback was paused for lost network with enough buffered; networkAvailable
     * resumes play only in that state.
     */
    private var isVideoWaitingForInternet = false

    /**
     * The presenter's token callback; loadMedia uses it together with videoId and startPosition
     * set earlier in onCreate.
     */
    override fun onReceiveKsToken(ksToken: String) {
        loadMedia(ksToken, videoId, startPosition)
    }

    override fun inject(){
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected analytics, presenter and config are ready for
        // the rest of setup.
        injectComponent()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.media_player_activity)

        firstLaunch = true
        startPosition = intent.getIntExtra("START_POSITION", 0).toLong()

        // Each of these three extras is required; getStringExtraOrThrow throws
        // IllegalArgumentException if one is missing, ending onCreate.
        val ksTokenUrl = intent.getStringExtraOrThrow("KS_TOKEN_URL")
        videoId = intent.getStringExtraOrThrow("SOURCE_VIDEO_ID")
        problemId = intent.getStringExtraOrThrow("PROBLEM_ID")

        showProgress()

        // Plugins must be registered before configurePlayer loads a player with the Kava plugin
        // config.
        registerVideoPlugins()

        configurePlayer(videoId)

        // The player now exists, so the views and listeners below can attach to it; the media
        // itself loads only after the token request returns.
        addPlayerToView()
        addPlayPauseButton()
        addRewindBtn()
        addExitButtons()

        initSeekBar()
        initVideoEventListener()
        initKavaEventListener()

        tbsVideoAnalytics.trackVideoStart(videoId, resources.configuration.orientation)

        // Last step, since its answer triggers loadMedia and needs all of the state and listeners
        // set up above.
        presenter.getKsToken(ksTokenUrl)
    }

    /**
     * A token failure logs the error against problemId and shows the same error screen as a media
     * or player error.
     */
    override fun onReceiveKsTokenError(error: String) {
        tbsVideoAnalytics.trackError(problemId, error)
        showOnError()
    }

    override fun onDestroy() {
        // Listeners are removed before the player is destroyed, and a media load still in flight
        // is cancelled so its callback does not prepare a destroyed player.
        removeEventListener()
        player.destroy()
        kalturaOvpMediaProvider?.cancel()
        super.onDestroy()
        (application as PelnenixStudyApp).releaseSolutionFullScreenVideoComponent()
    }

    override fun onResume() {
        handleOnResume()
        registerNetworkStateListener()
        super.onResume()
    }

    override fun onPause() {
        // Must be read before onApplicationPaused, which stops playback and would make isPlaying
        // false.
        wasPlayingBeforePause = player.isPlaying
        player.onApplicationPaused()
        unregisterStateListener()
        super.onPause()
    }

    override fun onBackPressed() {

        // Negative positions are clamped to 0, so an unstarted player counts as zero seconds
        // watched.
        val endPosition = if (player.currentPosition > 0) player.currentPosition else 0L
        // Whole seconds, truncated: 65,900 ms becomes 65.
        val watchedSeconds = millisToSecond(endPosition)
        val totalViewedPercentage = getPercentageWatched()

        tbsVideoAnalytics.trackExit(watchedSeconds.toInt(), totalViewedPercentage)

        generateActivityResult(watchedSeconds)
        finish()
    }

    // In case the user switches device orientation or multi-window while in error scenario, adjust background.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val errorRootLayout = findViewById<LinearLayout>(R.id.errorRootLayout)

        if (errorRootLayout.visibility == View.VISIBLE) {
            setErrorBackground(newConfig)
        }
    }

    private fun generateActivityResult(watchedSeconds: Long) {
        // Anything under one second watched, including 999 ms, gives RESULT_CANCELED with no data.
        if (watchedSeconds > 0) {
            setActivityResultOk(watchedSeconds)
        } else {
            setActivityResultCanceled()
        }
    }

    private fun millisToSecond(milliSecond: Long): Long = (milliSecond / TimeUnit.SECONDS.toMillis(1))

    private fun secondToMillis(second: Long): Long = (second * TimeUnit.SECONDS.toMillis(1))

    private fun setActivityResultCanceled() {
        setResult(Activity.RESULT_CANCELED)
    }

    private fun setActivityResultOk(watchedInSeconds: Long) {
        val intent = Intent()
        // The position is sent back in seconds under the same key onCreate reads, along with the
        // video id.
        intent.putExtra("START_POSITION", watchedInSeconds.toInt())
        intent.putExtra("SOURCE_VIDEO_ID", videoId)
        setResult(Activity.RESULT_OK, intent)
    }

    private fun injectComponent() {
        (application as PelnenixStudyApp).createSolutionFullScreenVideoComponent(this).inject(this)
    }

    private fun registerVideoPlugins() {
        PlayKitManager.registerPlugins(this, KavaAnalyticsPlugin.factory)
    }

    private fun configurePlayer(ovpSessionId: String) {
        val pluginConfigs = PKPluginConfigs()
        addKavaPluginConfig(pluginConfigs, ovpSessionId)
        // The Kava config carries the partner id and videoId as the entry id, so analytics reports
        // are tied to this video.
        player = PlayKitManager.loadPlayer(this, pluginConfigs)
    }

    /**
     * On the first resume after onCreate only the flag is cleared, because nothing was paused.
     */
    private fun handleOnResume() {
        // Later resumes restart playback only if it was running when onPause stopped it.
        if (firstLaunch) {
            firstLaunch = false
        } else {
            player.onApplicationResumed()
            if (wasPlayingBeforePause) {
                player.play()
            }
        }
    }

    private fun loadMedia(ksToken: String, entryId: String, startPosition: Long) {

        val partnerId = legacyConfigData.kalturaPartnerId
        val kalturaApiBaseUrl = "https://www.kaltura.com"

        // Kept in a field so onDestroy can cancel a load that has not finished.
        kalturaOvpMediaProvider = KalturaOvpMediaProvider(kalturaApiBaseUrl, partnerId, ksToken)
            .apply {
                setEntryId(entryId)
            }

        kalturaOvpMediaProvider?.load { result ->
            runOnUiThread {
                if (result.isSuccess) {
                    // HLS is set as the preferred format before prepare; prepare seeks to
                    // startPosition and play starts at once.
                    player.settings.setPreferredMediaFormat(PKMediaFormat.hls)
                    player.prepare(PKMediaConfig().setMediaEntry(result.response).setStartPosition(startPosition))
                    player.play()
                } else {
                    showOnError()
                    result?.error?.message?.let {
                        tbsVideoAnalytics.trackError(problemId, it)
                    }
                }
            }
        }
    }

    private fun recreateActivity() {
        recreate()
    }

    /**
     * Replaces the player with the error layout: the exit anchor stays visible, the player,
     * controls and spinner are hidden, the background matches orientation, and error-shown
     * analytics is sent.
     */
    private fun showOnError() {
        showAnchorView()
        hideRootLayout()
        hideVideoControls()
        hideVideoProgress()
        hideProgress()
        setErrorBackground(resources.configuration)
        showErrorText()
        tbsVideoAnalytics.trackErrorShown()
    }

    private fun showAnchorView() {
        findViewById<ImageView>(R.id.exitAnchorView).visibility = View.VISIBLE
    }

    private fun hideRootLayout() {
        findViewById<LinearLayout>(R.id.playerRootLayout).visibility = View.GONE
    }

    private fun hideVideoControls() {
        findViewById<FrameLayout>(R.id.playerOptionsLayout).visibility = View.GONE
    }

    private fun setErrorBackground(config: Configuration) {
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> findViewById<RelativeLayout>(R.id.activity_main)
                .setBackgroundResource(R.drawable.start_screen_background_landscape)
            Configuration.ORIENTATION_PORTRAIT -> findViewById<RelativeLayout>(R.id.activity_main)
                .setBackgroundResource(R.drawable.start_screen_background_portrait)
        }
    }

    private fun showErrorText() {
        findViewById<LinearLayout>(R.id.errorRootLayout).visibility = View.VISIBLE

        // Checked at the moment the error is shown: offline gives the no-internet text, otherwise
        // the server error text.
        findViewById<TextView>(R.id.errorRootLayoutText).text =
            if (!NetworkUtils.isNetworkOnline(this)) getString(R.string.no_internet_connection)
            else getString(R.string.server_error_desc)

        // Retry recreates the activity, so onCreate runs again from the same intent and requests a
        // fresh token.
        findViewById<TextView>(R.id.errorRootLayoutButton).clickWithDebounce { recreateActivity() }
    }

    private fun addKavaPluginConfig(pluginConfigs: PKPluginConfigs, ovpSessionId: String) {
        // The entry id passed here is the video id from the intent; configurePlayer names the
        // parameter ovpSessionId.
        val ks = KavaAnalyticsConfig()
            .setApplicationVersion("12.3.0")
            .setPartnerId(legacyConfigData.kalturaPartnerId)
            .setEntryId(ovpSessionId)
            .setDvrThreshold(120000)
        pluginConfigs.setPluginConfig(KavaAnalyticsPlugin.factory.name, ks)
    }

    private fun addPlayerToView() {
        // A tap on the video toggles the overlay: it shows the controls when they are faded and no
        // spinner is up, and hides them otherwise.
        findViewById<LinearLayout>(R.id.playerRootLayout).addView(player.view)
        findViewById<LinearLayout>(R.id.playerRootLayout).clickWithDebounce {
            setUserInteracted()
            // Running fades are cancelled first so reading alpha below reflects a settled state
            // rather than a value mid-animation.
            AlphaUtil.cancelAlphaAnimation(findViewById<FrameLayout>(R.id.playerOptionsLayout))
            AlphaUtil.cancelAlphaAnimation(findViewById<RelativeLayout>(R.id.videoProgressLayout))

            // Alpha below 1 with the spinner gone means the controls are hidden or fading; the
            // same check in every button makes a first tap only reveal the controls.
            if (findViewById<FrameLayout>(R.id.playerOptionsLayout).alpha < 1f &&
                findViewById<FrameLayout>(R.id.progressView).visibility == View.GONE) {
                showOptionsAndProgressLayouts()
            } else {
                hideOptionsAndProgressLayouts()
            }
        }
    }

    private val playPauseDebounceTime: Long = 300

    private fun addPlayPauseButton() {
        // Debounced by 300 ms so double taps do not pause and play again at once.
        findViewById<ImageButton>(R.id.playPauseBtn).clickWithDebounce(playPauseDebounceTime) {
            setUserInteracted()
            if (findViewById<FrameLayout>(R.id.playerOptionsLayout).alpha < 1f &&
                findViewById<FrameLayout>(R.id.progressView).visibility == View.GONE) {
                showOptionsAndProgressLayouts()
            } else {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    // After the end of the video, play would not restart it, so replay is used and
                    // the flag is cleared.
                    if (ended) {
                        player.replay()
                        ended = false
                    } else {
                        player.play()
                    }
                }
            }
        }
    }

    private fun addRewindBtn() {
        findViewById<ImageButton>(R.id.rewindBtn).setOnClickListener {
            setUserInteracted()
            if (findViewById<FrameLayout>(R.id.playerOptionsLayout).alpha < 1f &&
                findViewById<FrameLayout>(R.id.progressView).visibility == View.GONE) {
                showOptionsAndProgressLayouts()
            } else {
                // Seeks back 10 s, clamped at zero: 25,300 ms goes to 15,300 ms, 7,000 ms goes to
                // 0.
                if (player.currentPosition > secondToMillis(10L)) {
                    player.seekTo(player.currentPosition - secondToMillis(10L))
                } else player.seekTo(0)
                tbsVideoAnalytics.trackRewind()
                // Rewinding also resumes a paused video.
                if (!player.isPlaying) {
                    player.play()
                }
            }
        }
    }

    private fun addExitButtons() {
        findViewById<ImageButton>(R.id.exitButton).setOnClickListener {

            if (findViewById<FrameLayout>(R.id.playerOptionsLayout).alpha < 1f &&
                findViewById<FrameLayout>(R.id.progressView).visibility == View.GONE) {
                showOptionsAndProgressLayouts()
            } else onBackPressed()
        }

        findViewById<ImageButton>(R.id.exitButtonLoading).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.exitAnchorView).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initSeekBar() {

        // Each seek bar step stands for 200 ms of video.
        val sec: Long = 200L
        findViewById<SeekBar>(R.id.videoSeekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Playback pauses during the drag and the start position is saved for the
                // direction check on release.
                player.pause()
                prevProgress = player.currentPosition
                findViewById<FrameLayout>(R.id.playerOptionsLayout).alpha = 0f
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isInteracted = false
                // Progress is in 200 ms steps, so progress 327 seeks to 65,400 ms.
                player.seekTo(seekBar.progress * sec)
                player.play()
                // Compares the position read right after seekTo with the drag start; a zero or
                // negative difference counts as a backward seek.
                if (player.currentPosition - prevProgress > 0)
                    tbsVideoAnalytics.trackForwardSeek()
                else
                    tbsVideoAnalytics.trackBackwardSeek()
                prevProgress = 0L
                // Seeking after the end clears ended and sets the icon to play or pause, so the
                // button no longer shows replay.
                handleEndedState()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // While dragging, the time label follows the thumb: progress 327 shows 65 s.
                    // isInteracted stays true until release so playhead updates do not hide the
                    // controls.
                    isInteracted = true
                    findViewById<TextView>(R.id.videoCurrentTimeTV).text =
                        secondsToTimeDuration(millisToSecond(progress * sec).toInt())
                }
            }
        })
    }

    private fun setUserInteracted() {
        isInteracted = true
        // Drops any pending reset so a new tap restarts the full 1,500 ms window instead of ending
        // early.
        userInteractionHandler.removeCallbacksAndMessages(null)
        userInteractionHandler.postDelayed({
            isInteracted = false
        }, 1500)
    }

    private fun getPercentageWatched(): Int {
        // Buckets are checked in order, and shared edges go to the first match: 0.5 gives 25, 0.75
        // gives 50, 1.0 gives 100 because the 0.99 range comes before the 0.75 range, and below
        // 0.25 gives 0. A zero duration yields NaN or infinity and falls to 0.
        return when ((player.currentPosition.toFloat() / player.duration).toDouble()) {
            in (0.25..0.5) -> 25
            in (0.5..0.75) -> 50
            in (0.99..1.1) -> 100
            in (0.75..1.0) -> 75
            else -> 0
        }
    }

    private fun initKavaEventListener() {
        // Listens for each report the Kava plugin sends and routes it by its event name.
        player.addListener(this, KavaAnalyticsEvent.reportSent, PKEvent.Listener { event ->
            handleKavaAnalytics(event!!.reportedEventName)
        })
    }

    private fun handleKavaAnalytics(event: String) {
        // Only PAUSE and REPLAY reach the app's own analytics; the other listed names, and any
        // name not listed, do nothing here.
        when (event) {
            KavaEvents.PLAY_REQUEST.name,
            KavaEvents.PLAY.name,
            KavaEvents.RESUME.name,
            KavaEvents.PLAY_REACHED_25_PERCENT.name,
            KavaEvents.PLAY_REACHED_50_PERCENT.name,
            KavaEvents.PLAY_REACHED_75_PERCENT.name,
            KavaEvents.PLAY_REACHED_100_PERCENT.name -> {
            }
            KavaEvents.PAUSE.name -> {
                tbsVideoAnalytics.trackPause()
            }

            KavaEvents.REPLAY.name -> {
                tbsVideoAnalytics.trackReplay()
            }
            KavaEvents.SEEK.name,
            KavaEvents.CAPTIONS.name -> {
            }

            KavaEvents.ERROR.name -> {
            }
        }
    }

    private fun initVideoEventListener() {

        player.addListener(this, PlayerEvent.playheadUpdated, PKEvent.Listener { event ->
            val currentTimeMillis = event.position
            val sec: Long = 200L
            // Converts the playhead to 200 ms seek bar steps, matching the max set on
            // durationChanged: 65,400 ms gives progress 327.
            findViewById<SeekBar>(R.id.videoSeekbar).progress = (currentTimeMillis / sec).toInt()
            findViewById<TextView>(R.id.videoCurrentTimeTV).text =
                secondsToTimeDuration(millisToSecond(currentTimeMillis).toInt())

            // Each playhead update hides the controls unless a tap or drag happened within the
            // interaction window, which makes them fade out during playback.
            hideOptionsAndProgressWhenUserNotInteracted()
        })

        player.addListener(this, PlayerEvent.durationChanged, PKEvent.Listener { event ->
            val duration = event.duration
            val sec: Long = 200L
            // Duration in 200 ms steps: a 120,000 ms video gives a max of 600.
            findViewById<SeekBar>(R.id.videoSeekbar).max = (duration / sec).toInt()
            findViewById<TextView>(R.id.videoDurationTV).text = secondsToTimeDuration(millisToSecond(duration).toInt())
        })

        player.addListener(this, PlayerEvent.playing, PKEvent.Listener {
            // The screen is kept on only while playing; pause and ended turn it off again.
            findViewById<LinearLayout>(R.id.playerRootLayout).keepScreenOn = true
            findViewById<ImageButton>(R.id.playPauseBtn).setImageResource(R.drawable.ic_pause_circle_large)
        })

        player.addListener(this, PlayerEvent.pause, PKEvent.Listener {
            findViewById<LinearLayout>(R.id.playerRootLayout).keepScreenOn = false
            findViewById<ImageButton>(R.id.playPauseBtn).setImageResource(R.drawable.ic_play_circle_large)
        })

        player.addListener(this, PlayerEvent.ended, PKEvent.Listener {
            findViewById<LinearLayout>(R.id.playerRootLayout).keepScreenOn = false
            findViewById<ImageButton>(R.id.playPauseBtn).setImageResource(R.drawable.ic_replay_circle_large)
            // The flag is set before pause so the play/pause handler later calls replay; the
            // controls are shown so the replay icon is visible.
            ended = true
            player.pause()
            showOptionsAndProgressLayouts()
        })

        player.addListener(this, PlayerEvent.canPlay, PKEvent.Listener { onPlayerReady() })

        player.addListener(this, PlayerEvent.stateChanged, PKEvent.Listener { event ->
            when (event.newState) {
                // Buffering and loading fade out the controls and show the spinner; canPlay later
                // hides the spinner through onPlayerReady.
                PlayerState.BUFFERING, PlayerState.LOADING -> {
                    AlphaUtil.hideViewAnimated(findViewById<FrameLayout>(R.id.playerOptionsLayout), 150)
                    showProgress()
                }
                else -> {}
            }
        })

        // Player errors switch to the error screen, and the message, when present, is logged with
        // problemId.
        player.addListener(this, PlayerEvent.error, PKEvent.Listener { error ->
            showOnError()
            error.error?.message?.let {
                tbsVideoAnalytics.trackError(problemId, it)
            }
        })

        player.addListener(this, PlayerEvent.tracksAvailable, PKEvent.Listener {
            val tracks = it!!.tracksInfo
            // The CC button appears only when the tracks include both a "none" and an "English"
            // label, which showCC needs for its lookups.
            if (isTracksValid(tracks.textTracks)) {
                saveTracksList(tracks.textTracks)
                addCCButton()
            }
        })
    }

    private fun removeEventListener() {
        player.removeListeners(this)
    }


    private fun isTracksValid(tracks: List<TextTrack>): Boolean {
        // Label matches are exact and case-sensitive; the list is valid only if both labels are
        // present.
        return tracks.firstOrNull { it.label == "none" } != null && tracks.firstOrNull { it.label == "English" } != null
    }

    private fun saveTracksList(tracks: List<TextTrack>) {
        textTracksList = tracks
    }

    private fun addCCButton() {
        findViewById<ImageButton>(R.id.enableCC).visibility = View.VISIBLE

        findViewById<ImageButton>(R.id.enableCC).setOnClickListener {
            // Same hidden-controls check as the other buttons; otherwise it opens the captions
            // sheet.
            if (findViewById<FrameLayout>(R.id.playerOptionsLayout).alpha < 1f &&
                findViewById<FrameLayout>(R.id.progressView).visibility == View.GONE) {
                showOptionsAndProgressLayouts()
            } else {
                showCcDialogFragment()
            }
        }
    }

    /**
     * The first canPlay removes the spinner and starts with the controls hidden.
     */
    private fun onPlayerReady() {
        hideProgress()
        hideOptionsAndProgressLayouts()
    }

    private fun hideOptionsAndProgressWhenUserNotInteracted() {
        // Controls hide on playhead updates only after the interaction window has expired.
        if (!isInteracted) {
            hideOptionsAndProgressLayouts()
        }
    }

    private fun showOptionsAndProgressLayouts() {
        AlphaUtil.showViewAnimated(findViewById<FrameLayout>(R.id.playerOptionsLayout), 100)
        AlphaUtil.showViewAnimated(findViewById<RelativeLayout>(R.id.videoProgressLayout), 100)
        showVideoProgress()
    }

    private fun hideOptionsAndProgressLayouts() {
        AlphaUtil.hideViewAnimated(findViewById<FrameLayout>(R.id.playerOptionsLayout), 150)
        // Only the progress layout's fade is tracked; when it ends the layout is set to GONE. If
        // no animator is returned, no listener is added.
        val progressViewAnimation = AlphaUtil.hideViewAnimated(findViewById<RelativeLayout>(R.id.videoProgressLayout), 150)

        progressViewAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                hideVideoProgress()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
        })
    }

    private fun showCC(isVisible: Boolean) {
        if (isVisible) {
            // Selects the track by label; isTracksValid already checked that both labels exist, so
            // first finds a match.
            player.changeTrack(textTracksList.first { (it.label == "English") }.uniqueId)
        } else {
            player.changeTrack(textTracksList.first { it.label == "none" }.uniqueId)
        }
    }

    private fun showCcDialogFragment() {
        // Shows the captions sheet through the activity's fragment manager, using the instance's
        // own tag.
        val instance = VideoCaptionsBottomSheetFragment.INSTANCE
        instance.show(supportFragmentManager, instance.tag)
    }

    private fun trackCaptionsAnalytics(isVisible: Boolean) {
        if (isVisible) {
            tbsVideoAnalytics.trackCaptionsOn()
        } else {
            tbsVideoAnalytics.trackCaptionsOff()
        }
    }

    private fun showVideoProgress() {
        findViewById<RelativeLayout>(R.id.videoProgressLayout).visibility = View.VISIBLE
    }

    private fun hideVideoProgress() {
        findViewById<RelativeLayout>(R.id.videoProgressLayout).visibility = View.GONE
    }

    private fun registerNetworkStateListener() {
        // Registered in onResume and removed in onPause, so network callbacks arrive only while
        // the activity is in the foreground.
        PelnenixStudyApp.instance()!!.addNwListener(networkStateListener)
    }

    private fun unregisterStateListener() {
        PelnenixStudyApp.instance()!!.removeNwListener(networkStateListener)
    }

    private fun showProgress() {
        findViewById<FrameLayout>(R.id.progressView).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        findViewById<FrameLayout>(R.id.progressView).visibility = View.GONE
    }


    private val networkStateListener = object : IPelnenixNWStateListener{

        override fun networkAvailable() {
            runOnUiThread {
                // Resumes only playback this listener paused itself, then clears the spinner and
                // the banner.
                if (isVideoWaitingForInternet){
                    player.play()
                    isVideoWaitingForInternet = false
                    hideProgress()
                    errorBannerManager.hideErrorBanner()
                }
            }
        }

        override fun networkUnavailable() {
            runOnUiThread {
                // With more than 1 s buffered past the playhead, playback pauses and waits with a
                // banner: buffered 30,000 ms against current 28,500 ms passes. Otherwise the error
                // screen replaces the player.
                if (player.bufferedPosition > player.currentPosition + secondToMillis(1L)){
                    player.pause()
                    isVideoWaitingForInternet = true
                    hideOptionsAndProgressLayouts()
                    showProgress()
                    showErrorNoInternetDuringPlaying()
                }
                else{
                    // The banner is hidden before the error screen so it does not stay on top of
                    // it.
                    if (errorBannerManager.isErrorBannerShown) {
                        errorBannerManager.hideErrorBanner()
                    }
                    showOnError()
                }
            }
        }
    }

    private fun showErrorNoInternetDuringPlaying(){
        // Posted so the banner is anchored after the button has been laid out.
        findViewById<ImageButton>(R.id.exitButtonLoading).post {
            errorBannerManager.showErrorBanner(findViewById<ImageButton>(R.id.exitButtonLoading))
        }
    }

    private fun handleEndedState(){
        // Acts only after the video ended; it sets the icon to the actual play state and clears
        // ended so the next tap plays instead of replaying.
        if (ended) {
            if (player.isPlaying) findViewById<ImageButton>(R.id.playPauseBtn).setImageResource(R.drawable.ic_pause_circle_large)
            else findViewById<ImageButton>(R.id.playPauseBtn).setImageResource(R.drawable.ic_play_circle_large)

            ended = false
        }
    }
}

/**
 * Intent extra keys; their values are the same strings onCreate reads and setActivityResultOk
 * writes as literals.
 */
const val PROBLEM_ID = "PROBLEM_ID"
const val SOURCE_VIDEO_ID = "SOURCE_VIDEO_ID"
const val KS_TOKEN_URL = "KS_TOKEN_URL"
const val START_POSITION = "START_POSITION"

/**
 * Same labels that isTracksValid and showCC match against.
 */
private const val CAPTIONS_TRACK_ENGLISH = "English"
private const val CAPTIONS_TRACK_NONE = "none"

private const val BASE_URL_HTTPS = "https://www.kaltura.com"

private const val SHOW_ANIMATION_DURATION = 100
private const val HIDE_ANIMATION_DURATION = 150

private const val USER_INTERACTION_THRESHOLD = 1_500L
private const val DEFAULT_START_POSITION = 0L
private const val REWIND_THRESHOLD = 10L
/**
 * Same 200 ms per seek bar step used by the seek bar and playhead handlers.
 */
private const val SEEKBAR_MSEC_FACTOR = 200
private const val MAX_ALPHA = 1.0f

/**
 * Turns a missing or null string extra into an IllegalArgumentException naming the key, so a bad
 * launch fails in onCreate instead of later.
 */
private fun Intent.getStringExtraOrThrow(key: String): String {
    return getStringExtra(key) ?: throw IllegalArgumentException("The extra for key [$key] can not be null")
}
