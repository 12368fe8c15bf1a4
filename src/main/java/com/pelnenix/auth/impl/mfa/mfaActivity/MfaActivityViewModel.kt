/*
 * Backs a screen that asks a signed-in user to accept or decline a sign-in request. The request
 * details come from the saved state, and the device, location and time are shown as rows in the UI
 * state. Screen calls are emitted as actions on a shared flow, and one collector started in init
 * handles them. Accept, decline, close and retry each hand off to acknowledgeMfaAuth, which sends
 * the answer on the IO dispatcher and updates the loading and error state. That method, the init
 * check and ViewModelEffect all emit Finish on the finish flow to close the screen.
 */
package com.pelnenix.auth.impl.mfa.mfaActivity

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.AppCoroutineScope as AppScope
import authstate.AuthStateNotifier
import authstate.isAuthenticated
import com.pelnenix.auth.impl.R
import com.pelnenix.utils.catchNotCancelled
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mfa.Analytics
import mfa.ButtonTapEvent
import mfa.DeclinedBannerHandler
import mfa.MfaAction
import mfa.MfaAuthenticationManager
import mfa.MfaContent
import mfa.MfaEvent
import mfa.MfaItem
import mfa.MfaUiState
import mfa.RetryEvent
import mfa.ShownEvent

@HiltViewModel
internal class MfaActivityViewModel @Inject constructor(
    private val context: Context,
    private val mfaAuthenticationManager: MfaAuthenticationManager,
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val appScope: AppScope,
    private val mfaADeclinedBannerHandler: DeclinedBannerHandler,
    private val authStateNotifier: AuthStateNotifier,
) : ViewModel() {

    // Last choice made by the user, reused when the request is retried
    private var accepted: Boolean = false
    /**
     * Each saved-state value falls back to an empty string when its key is absent. The token, OTP
     * and secret are passed unchanged to every submit call.
     */
    private val token: String = savedStateHandle["mfa.auth.token.key"] ?: ""
    private val otp: String = savedStateHandle["mfa.auth.opt.key"] ?: ""
    private val secret: String = savedStateHandle["mfa.auth.secret.key"] ?: ""
    private val location: String = savedStateHandle["mfa.auth.location.key"] ?: ""
    private val deviceVersion: String =
        savedStateHandle["mfa.auth.device.version.key"] ?: ""
    private val time: String = savedStateHandle["mfa.auth.time.key"] ?: ""

    /**
     * Neither shared flow has replay or a buffer, so emit suspends until the current collectors
     * take the value. A collector that subscribes after an emission never sees it.
     */
    private val finishEvents = MutableSharedFlow<MfaEvent>()
    val finishFlow = finishEvents.asSharedFlow()

    private val actionEvents = MutableSharedFlow<MfaAction>()
    val actionFlow = actionEvents.asSharedFlow()

    /**
     * Starts with four rows: device version, location and time from saved state, plus a fixed web
     * address row. Loading is off and there is no error.
     */
    private val uiState = MutableStateFlow(
        MfaUiState(
            content = MfaContent(
                mutableListOf(
                    MfaItem(R.drawable.horizon_ic_keyboard, deviceVersion),
                    MfaItem(R.drawable.horizon_ic_location, location),
                    MfaItem(R.drawable.horizon_ic_time, time),
                    MfaItem(R.drawable.horizon_ic_web, "https://www.learning.example/")
                )
            ),
            isLoading = false,
            error = null
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        // A signed-out user has no sign-in to answer, so the screen is closed before any action is
        // handled.
        if (!isAuthenticated(authStateNotifier)) {
            viewModelScope.launch {
                finishEvents.emit(MfaEvent.Finish)
            }
        }
        analytics.eventTracker.track(ShownEvent(analytics))
        viewModelScope.launch {
            // collectLatest would cancel a branch still running when a new action arrives. Each
            // branch only launches separate coroutines, so submissions already started keep
            // running.
            actionFlow.collectLatest {
                when (it) {
                    MfaAction.Accept -> {
                        analytics.eventTracker.track(
                            ButtonTapEvent(
                                analytics,
                                "accept",
                                context.getString(R.string.mfa_by_app_accept_string),
                                "tap accept"
                            )
                        )
                        // Stored before submitting so that TryAgain repeats the same answer.
                        accepted = true
                        acknowledgeMfaAuth(viewModelScope, true)
                    }
                    MfaAction.Decline -> {
                        analytics.eventTracker.track(
                            ButtonTapEvent(
                                analytics,
                                "decline",
                                context.getString(R.string.mfa_by_app_decline_string),
                                "tap decline"
                            )
                        )
                        accepted = false
                        acknowledgeMfaAuth(viewModelScope, false)
                    }

                    MfaAction.Close -> {
                        // Submits on the app scope so the decline can still complete after the
                        // ViewModel is cleared. Finish is emitted at once, without waiting for the
                        // server.
                        acknowledgeMfaAuth(appScope, false)
                        viewModelScope.launch {
                            finishEvents.emit(MfaEvent.Finish)
                        }
                    }

                    MfaAction.TryAgain -> {
                        analytics.eventTracker.track(
                            RetryEvent(
                                analytics,
                                "try again",
                                "select try again"
                            )
                        )
                        // Resends the last Accept or Decline choice. If neither has happened yet,
                        // accepted is still false and the retry declines.
                        acknowledgeMfaAuth(viewModelScope, accepted)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets isLoading but keeps any earlier error until the next outcome replaces it. A true result
     * clears loading, records a declined answer in the banner preferences, then emits Finish. A
     * false result sets a generic error. A caught throwable that is not an Exception leaves error
     * null.
     */
    fun acknowledgeMfaAuth(scope: CoroutineScope, accept: Boolean) {
        scope.launch {
            runCatching {
                uiState.update { it.copy(isLoading = true) }
                val result = withContext(Dispatchers.IO) {
                    mfaAuthenticationManager.repository.submit(accept, token, otp, secret)
                }
                if (result) {
                    uiState.update { it.copy(isLoading = false) }
                    // The flag is written only for a decline the server accepted. The banner
                    // handler's preferences are where this is recorded.
                    if (!accept) {
                        mfaADeclinedBannerHandler.preferences.edit()
                            .putBoolean("mfa_declined_success", true).apply()
                    }
                    finishEvents.emit(MfaEvent.Finish)
                } else {
                    uiState.update {
                        it.copy(isLoading = false, error = Exception("fail"))
                    }
                }
            }.catchNotCancelled { exception ->
                uiState.update { it.copy(isLoading = false, error = exception as? Exception) }
            }
        }
    }

    /** The screen's accept button. */
    fun acceptMfaConfiguration() = triggerAction(MfaAction.Accept)

    /** The screen's close icon and decline button: the sign-in is declined and the screen closes. */
    fun cancel() = triggerAction(MfaAction.Close)

    /** System back: the sign-in is declined; the screen closes once the server takes the answer. */
    fun acknowledgeMfaAuth(accept: Boolean) = acknowledgeMfaAuth(viewModelScope, accept)

    /** Each time the screen is composed: a signed-out user has no sign-in to answer, so the screen closes. */
    suspend fun ViewModelEffect() {
        // Suspends until the finish collectors receive the event.
        if (!isAuthenticated(authStateNotifier)) finishEvents.emit(MfaEvent.Finish)
    }

    /**
     * Emits from viewModelScope so UI callbacks do not need to suspend.
     */
    fun triggerAction(actions: MfaAction) {
        viewModelScope.launch {
            actionEvents.emit(actions)
        }
    }
}
