/*
 * Tracks two readiness signals, page load and viewer readiness, and publishes Loading, PlayerReady
 * or Error through playerState. Setting pageLoaded to true starts a 10-second timer. Once both
 * flags are true, the timer is cancelled and PlayerReady is emitted once. If the timer ends first,
 * Error is emitted instead. The reset methods clear both flags and return the state to Loading.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.qna.api.models.QnaFeatureConfig
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SqnaPlayerViewModel @Inject constructor(
    private val config: QnaFeatureConfig
) : ViewModel() {

    companion object {
        /**
         * Milliseconds between page load and Error if the viewer has not become ready.
         */
        const val LOADING_TIME_OUT = 10000L
    }

    private val _playerState: MutableStateFlow<SqnaPlayerState> = MutableStateFlow(SqnaPlayerState.Loading)
    val playerState: StateFlow<SqnaPlayerState> = _playerState
    /**
     * Makes sure PlayerReady is emitted only once per load cycle; a reset sets it back to true.
     */
    private var needToInit = true
    private var timerJob: Job? = null

    val sqnaUrl: String
        get() = config.sqnaPlayerUrl

    var pageLoaded = false
        set(value) {
            field = value
            // Only a true value starts the timer, so a reset that sets the flag to false has no
            // side effect.
            if (value) {
                startCountDownTimer()
                checkIfPlayerReady()
            }
        }

    var viewerReady = false
        set(value) {
            field = value
            if (value) {
                checkIfPlayerReady()
            }
        }

    fun onErrorReload() {
        resetInitVariables()
        viewModelScope.launch {
            _playerState.emit(SqnaPlayerState.Loading)
        }
    }

    fun setPlayerLoading() {
        resetInitVariables()
        viewModelScope.launch {
            _playerState.emit(SqnaPlayerState.Loading)
        }

    }

    private fun checkIfPlayerReady() {
        // Example: page loaded at 0 s and viewer ready at 3 s gives PlayerReady, but no viewer
        // signal by 10 s gives Error instead.
        if (playerState.value != SqnaPlayerState.Error && pageLoaded && viewerReady && needToInit) {
            cancelTimer()
            needToInit = false
            viewModelScope.launch {
                _playerState.emit(SqnaPlayerState.PlayerReady)
            }
        }
    }

    private fun resetInitVariables() {
        cancelTimer()
        needToInit = true
        pageLoaded = false
        viewerReady = false
    }

    private fun getTimerJob() =
        timerJob ?: viewModelScope.launch {
            delay(LOADING_TIME_OUT)
            sendError()
        }.also {
            timerJob = it
        }

    private fun startCountDownTimer() {
        getTimerJob()?.also {
            if (!it.isActive) {
                it.start()
            }
        }
    }

    private fun cancelTimer() {
        getTimerJob()?.cancel()
        timerJob = null
    }

    private fun sendError() {
        viewModelScope.launch {
            _playerState.emit(SqnaPlayerState.Error)
        }
        cancelTimer()
    }
}
