/*
 * Holds the inputs the splash screen waits for and turns them into a SplashState. uiState gathers
 * the required data, including the deep link that the activity writes in. SplashStateFlow derives
 * splashState from it, and splashState reads Loading until that flow emits. Building the view
 * model also starts the timeout job and the geolocation check.
 */
package com.pelnenix.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.config2.ChatExperimentFeatureConfiguration
import com.pelnenix.auth.api.UserService
import com.pelnenix.data.ConfigStudy
import dagger.hilt.android.lifecycle.HiltViewModel
import auth.token.TokenSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.mfa.MfaCellRepo
import app.splash.checkMtcRequiredGeolocation
import app.splash.SplashAnalytics
import app.splash.SplashRequiredData
import app.splash.SplashStateFlow

@HiltViewModel
class SplashViewModel @Inject constructor(
    val geolocationService: TokenSource,
    val userService: UserService,
    val analyticsHandler: SplashAnalytics,
    val configStudy: ConfigStudy,
    val chatFeatureConfiguration: ChatExperimentFeatureConfiguration,
    val mfaCellRepo: MfaCellRepo,
) : ViewModel() {

    val uiState = MutableStateFlow(SplashRequiredData())
    /**
     * Declared after uiState because properties initialize in declaration order and the upstream
     * must exist first; eager sharing keeps the value current even with no collector.
     */
    val splashState = SplashStateFlow(upstream = uiState, viewModel = this).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SplashState.Loading
    )

    /**
     * SplashActivity.onDeepLink cancels this job once a deep link arrives.
     */
    val initJob: Job? = viewModelScope.launch { branchTimeout() }
    val startTimeMillis = System.currentTimeMillis()

    init {
        viewModelScope.launch {
            checkMtcRequiredGeolocation()
        }
    }
}
