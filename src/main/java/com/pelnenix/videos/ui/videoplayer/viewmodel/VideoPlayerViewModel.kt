/*
 * Drives a video player screen through LiveData of PlayerState and records analytics events for
 * it. Setting video tracks the selection and runs loadVideo. loadVideo first checks connectivity,
 * hiding the player when offline, then checks the subscription, posting NotSubscribedState or a
 * paywall state. If both pass, it resets to InitialState and resolves the stream URL in
 * viewModelScope, posting UrlReadyState or ErrorState. previousState keeps the state from before a
 * hide or error, so refresh can either reload or signal the view through refreshRequest. Once
 * LoadingState is set, postState ignores later posts, and only direct writes to mutableState (the
 * hidden, subscription and error paths) move it on. Exceptions in the fetch coroutine go to
 * CoroutineErrorHandler.
 */
package com.pelnenix.videos.ui.videoplayer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiException
import subscription.SubscriptionFeature
import subscription.SubscriptionManager
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.videos.model.network.VideoModel
import repository.VideosRepository
import logging.Logger2 as Logger
import playerstate.PlayerState
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import videotracking.PercentViewedMilestone
import videotracking.PlaybackAction
import analytics.VideoAnalyticsEvent
import analytics.VideosAnalyticsHandler
import videoconfig.VideosConfig

class VideoPlayerViewModel @Inject constructor(
    private val videosRepository: VideosRepository,
    private val analyticsHandler: VideosAnalyticsHandler,
    private val subscriptionManager: SubscriptionManager,
    private val videosConfig: VideosConfig,
    private val connectionData: ConnectionData
) : ViewModel() {

    /**
     * HiddenState is never stored, so repeated offline checks keep the state from before the first
     * hide.
     */
    private var previousState: PlayerState? = null
    /**
     * Set by STOP and cleared by the next PLAY, which is then reported as REPLAY.
     */
    private var wasStopped = false

    var video: VideoModel? = null
        set(value) {
            // Every assignment, including the same video or null, reloads. With null, no selection
            // event is sent, and the fetch posts ErrorState("invalid id") if the checks pass.
            field = value
            value?.let { trackVideoSelected(it.id) }
            loadVideo()
        }
    var isTracking: Boolean = false
        set(value) {
            // Any assignment, true or false, records a session start.
            field = value
            trackSessionStart()
        }

    private val mutableState = MutableLiveData<PlayerState>(PlayerState.InitialState)
    val state: LiveData<PlayerState> = mutableState

    /**
     * Set to true by refresh when previousState was a RefreshState; nothing here resets it.
     */
    private val mutableRefreshRequest = MutableLiveData(false)
    val refreshRequest: LiveData<Boolean> = mutableRefreshRequest

    /**
     * Registered under CoroutineExceptionHandler.Key, so coroutines launched with it find it as
     * their exception handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    fun loadVideo() {
        // Offline returns before the subscription check, so no subscription event is tracked then.
        if (!checkInternet()) return
        if (!checkSubscription()) return

        postState(PlayerState.InitialState)
        trackVideoPrepared(video?.id)
        fetchVideoUrl()
    }

    private fun trackSessionStart() {
        analyticsHandler.track(VideoAnalyticsEvent.SessionStartEvent())
    }

    private fun trackPlay() {
        analyticsHandler.track(VideoAnalyticsEvent.PlayEvent())
    }

    fun trackPlaybackAction(analyticSource: String, currentTime: Int?, actionType: PlaybackAction) {
        video?.let {
            // Example: STOP then PLAY sends REPLAY and clears the flag, and a following PLAY sends
            // PLAY. trackPlay fires for both, and other action types send no playback event.
            val playbackAction = when (actionType) {
                PlaybackAction.PLAY -> {
                    trackPlay()
                    if (wasStopped) {
                        wasStopped = false
                        PlaybackAction.REPLAY
                    } else {
                        PlaybackAction.PLAY
                    }
                }
                PlaybackAction.PAUSE -> {
                    trackPause()
                    PlaybackAction.PAUSE
                }
                PlaybackAction.STOP -> {
                    wasStopped = true
                    PlaybackAction.STOP
                }
                else -> null
            }

            playbackAction?.let { action ->
                analyticsHandler.track(
                    VideoAnalyticsEvent.PlaybackActionEvent(it, analyticSource, currentTime, action)
                )
            }
        }
    }

    private fun trackSubscriptionCheck(subscriptionPresent: Boolean, subscriptionAllows: Boolean) {
        analyticsHandler.track(VideoAnalyticsEvent.SubscriptionCheckEvent(subscriptionPresent = subscriptionPresent, subscriptionAllows = subscriptionAllows.toString()))
    }

    fun trackVideoWatched() {
        video?.let {
            analyticsHandler.track(VideoAnalyticsEvent.VideoWatchedEvent(it.id, analyticsHandler.watchedSeconds()))
        }
    }

    private fun trackVideoSelected(videoId: String?) {
        videoId?.let {
            analyticsHandler.track(VideoAnalyticsEvent.VideoSelectedEvent(it, null, null))
        }
    }

    fun trackViewedMilestone(percentViewedMilestone: PercentViewedMilestone?, secondsViewedMilestone: Int?) {
        video?.let {
            analyticsHandler.track(VideoAnalyticsEvent.ViewedMilestoneEvent(it, percentViewedMilestone, secondsViewedMilestone))
        }
    }

    fun postConnectionState(isConnected: Boolean) {
        postState(PlayerState.RefreshState(isConnected))
    }

    private fun rememberState(value: PlayerState?) {
        if (value != PlayerState.HiddenState) previousState = value
    }

    private fun postState(newState: PlayerState) {
        // Makes LoadingState sticky for every caller of postState.
        if (mutableState.value != PlayerState.LoadingState) mutableState.value = newState
    }

    fun postLoadingState() {
        postState(PlayerState.LoadingState)
    }

    private fun fetchVideoUrl() {
        viewModelScope.launch(exceptionHandler) {
            val videoId = video?.id
            if (videoId == null) {
                val errorMsg = "getVideoUrl: invalid id"
                Logger.e(errorMsg)
                postState(PlayerState.ErrorState("invalid id"))
                return@launch
            }
            val url = videosRepository.getVideoUrl(videoId)
            // An empty URL from the repository is handled as a failure, not passed to the player.
            if (url.isNotEmpty()) {
                trackUrlResolved(url)
                postState(PlayerState.UrlReadyState(url))
            } else {
                trackPlaybackError("url is empty")
                postState(PlayerState.ErrorState("url is empty"))
            }
        }
    }

    private fun checkInternet(): Boolean {
        return if (connectionData.isInternetConnected) {
            true
        } else {
            // The current state is saved before it is overwritten, so refresh can later act on it.
            rememberState(mutableState.value)
            mutableState.value = PlayerState.HiddenState
            false
        }
    }

    private fun checkSubscription(): Boolean {
        return if (subscriptionManager.isSubscriptionActive()) {
            if (subscriptionManager.hasFeature(SubscriptionFeature.VIDEO)) {
                trackSubscriptionCheck(true, true)
                true
            } else {
                trackSubscriptionCheck(true, false)
                mutableState.value = PlayerState.NotSubscribedState
                false
            }
        } else {
            trackSubscriptionCheck(false, false)
            // An inactive subscription is shown as NoConnectionState, with the videos paywall's
            // strings from the config.
            mutableState.value = PlayerState.NoConnectionState(videosConfig.iapPaywallStrings)
            analyticsHandler.track(VideoAnalyticsEvent.SubscriptionRequiredEvent())
            false
        }
    }

    private fun trackVideoPrepared(videoId: String?) {
        videoId?.let {
            analyticsHandler.track(VideoAnalyticsEvent.VideoPreparedEvent(it))
        }
    }

    private fun trackPlaybackError(errorMessage: String, errorCode: Int = -1) {
        // With no video the id is sent as the literal "null", and the error code defaults to -1.
        analyticsHandler.track(VideoAnalyticsEvent.PlaybackErrorEvent(video?.id ?: "null", errorCode, errorMessage))
    }

    private fun trackUrlResolved(url: String?) {
        url?.let { analyticsHandler.track(VideoAnalyticsEvent.UrlResolvedEvent(it)) }
    }

    fun trackBackButton(backButton: Boolean = false) {
        analyticsHandler.track(VideoAnalyticsEvent.BackButtonEvent(backButton))
    }

    fun trackPlaybackReady(isReady: Boolean) {
        analyticsHandler.track(VideoAnalyticsEvent.PlaybackReadyEvent(isReady))
    }

    fun trackFullscreenClick() {
        analyticsHandler.track(VideoAnalyticsEvent.FullscreenClickEvent())
    }

    fun trackResume() {
        analyticsHandler.track(VideoAnalyticsEvent.ResumeEvent())
    }

    private fun trackPause() {
        analyticsHandler.track(VideoAnalyticsEvent.PauseEvent())
    }

    fun handlePlaybackError(exception: Exception) {
        Logger.d("handlePlaybackError: ${exception.message}")
        // Saves the state first. If offline, checkInternet saves it again and hides the player;
        // otherwise PlaybackErrorState is posted unless loading.
        rememberState(mutableState.value)
        if (checkInternet()) postState(PlayerState.PlaybackErrorState(exception.message))
    }

    fun refresh() {
        // Only InitialState reloads and only RefreshState requests a refresh; null and every other
        // state are just logged.
        when (previousState) {
            PlayerState.InitialState -> loadVideo()
            is PlayerState.RefreshState -> mutableRefreshRequest.value = true
            else -> Logger.e("refresh: unexpected preErrorState $previousState")
        }
    }

    fun trackAssetError(analyticSource: String, errorMessage: String) {
        video?.let {
            analyticsHandler.track(VideoAnalyticsEvent.AssetErrorEvent(it.id, analyticSource, errorMessage))
        }
    }

    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>, private val model: VideoPlayerViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.d("Catch Error : ${exception.message}")
            // The state write is launched on viewModelScope, while the error tracking below runs
            // straight away in the handler.
            model.viewModelScope.launch {
                model.rememberState(model.mutableState.value)
                model.mutableState.value = PlayerState.ErrorState(exception.message.toString())
            }
            // ApiException supplies its own error code, with a null message sent as an empty
            // string; other throwables keep code -1, and a null message becomes "null" through
            // toString.
            if (exception is ApiException) {
                model.trackPlaybackError(exception.message ?: "", exception.errorCode())
            } else {
                model.trackPlaybackError(exception.message.toString())
            }
        }
    }
}
