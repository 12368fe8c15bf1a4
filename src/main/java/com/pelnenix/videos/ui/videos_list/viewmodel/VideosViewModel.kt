/*
 * Holds the video list screen's state and reports its analytics. loadVideos fetches videos from
 * the repository in viewModelScope and moves uiState from Initial to Success or Error. Rendered
 * cards go through a shared flow whose collector, started at construction, reports only the last
 * card of a burst. featureConfig must be set before loadVideos; while it is null, loading and most
 * tracking are skipped.
 */
package com.pelnenix.videos.ui.videos_list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.videos.model.VideosFeatureConfig
import com.pelnenix.videos.model.network.VideoModel
import repository.VideosRepository
import logging.Logger2 as Logger
import uistate.VideosUiState
import analytics.VideosAnalyticsEvent
import analytics.VideosAnalyticsHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class VideosViewModel @Inject constructor(
    private val analyticsHandler: VideosAnalyticsHandler,
    private val videosRepository: VideosRepository,
) : ViewModel() {

    private val _state = MutableLiveData<VideosUiState>(VideosUiState.Initial)
    val uiState: LiveData<VideosUiState> = _state

    /**
     * Has no replay, so rendered cards reach only the collector launched in init.
     */
    private val cardEvents = MutableSharedFlow<VideoModel>()

    var featureConfig: VideosFeatureConfig? = null

    init {

        initCardViewEventHandler()
    }

    private fun initCardViewEventHandler() {

        // Reports a rendered card only once no other card was rendered for 2 seconds.
        viewModelScope.launch {
            cardEvents.debounce(2000L).collect { item: VideoModel ->
                trackVideoClick(item)
            }
        }
    }

    /**
     * Sends VideoSelected with the card, the config's source view name and its title. Without a
     * config, the debounced card is dropped.
     */
    private fun trackVideoClick(item: VideoModel) {
        val config = featureConfig
        if (config != null) {
            analyticsHandler.track(
                VideosAnalyticsEvent.VideoSelected(
                    item,
                    config.analyticsSourceViewName,
                    config.title
                )
            )
        }
    }

    fun loadVideos() {

        val config = featureConfig
        if (config != null) {
            analyticsHandler.track(VideosAnalyticsEvent.VideosRequested(config.requestedItemId))

            // Catches failures of fetchVideos. It logs them, tracks Error with code 1 and the
            // message, and shows an Error carrying exception.toString().
            val handler = CoroutineExceptionHandler { _, exception ->
                Logger.d("Exception : ${exception.message}")

                analyticsHandler.track(VideosAnalyticsEvent.Error(1, exception.message))

                _state.value = VideosUiState.Error(exception.toString())
            }

            viewModelScope.launch(handler) {
                val videos = videosRepository.fetchVideos(config)
                // An empty result counts as a failure and is shown as Error() with no details.
                if (videos.isEmpty()) {
                    analyticsHandler.track(VideosAnalyticsEvent.Error(message = "Videos count is 0"))
                    _state.value = VideosUiState.Error()
                } else {
                    analyticsHandler.track(VideosAnalyticsEvent.VideosLoaded(videos.size))
                    _state.value = VideosUiState.Success(videos)
                }
            }
        }
    }

    /**
     * For example, cards A, B and C rendered 0.5 s apart produce one VideoSelected, for C, 2 s
     * after C.
     */
    fun onCardRendered(item: VideoModel) {

        viewModelScope.launch {
            cardEvents.emit(item)
        }
    }

    fun onVideoClicked(videoItem: VideoModel) {
        // Tracked even without a config. Only VideoClicked below needs featureConfig.
        analyticsHandler.track(VideosAnalyticsEvent.VideoIdClicked(videoItem.id))

        val config = featureConfig
        if (config != null) {
            analyticsHandler.track(
                VideosAnalyticsEvent.VideoClicked(
                    videoItem,
                    config.analyticsSourceViewName
                )
            )
        }
    }
}
