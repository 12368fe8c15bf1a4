/*
 * Loads the questions-left banner state, publishes it through uiState and handles the fragment's
 * events. updateState picks the unlimited state when that feature is enabled and not dismissed
 * recently; otherwise it loads the balance from the repository. Dismissed tracks the balance if
 * one is loaded, stores the dismiss time in preferences and launches onDismiss. Two atomic flags
 * keep loads from overlapping and let only one banner view be tracked.
 */
package com.pelnenix.questions_left.ui

import app.peldabex.SelmeViaEvent as SelmeViaAnalyticsEvent
import app.peldabex.SelmeViaTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStatusSource
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.QnaFeatureConfig
import app.bellavan.SelmeViaStore
import app.bellavan.UnlimitedQuestionFeatureConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import app.selmevia.DaysLeftTextFactory
import app.selmevia.observeAuthState
import app.selmevia.onDismiss
import app.selmevia.UnlimitedDaysLeftText
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SelmeViaViewModel @Inject constructor(
    private val selmeViaRepository: SelmeViaRepository,
    private val selmeViaPreferences: SelmeViaStore,
    private val analyticsHandler: SelmeViaTracker,
    internal val authStateNotifier: AuthStatusSource,
    private val unlimitedQuestionFeatureConfiguration: UnlimitedQuestionFeatureConfiguration,
    private val qnaFeatureConfig: QnaFeatureConfig,
) : ViewModel() {

    /**
     * This is null until the first load publishes a state. A load whose repository result is null
     * keeps the previous value.
     */
    internal val _uiState = MutableStateFlow<SelmeViaState?>(null)
    val uiState: StateFlow<SelmeViaState?> = _uiState.asStateFlow()

    /**
     * This flag is set by the first BannerEvent and never cleared, so one banner view is tracked
     * per view model instance.
     */
    private val clickInProgress: AtomicBoolean = AtomicBoolean(false)
    /**
     * This flag is true while a load coroutine runs. An updateState call in that time returns at
     * once, for example an onResume arriving during the init load.
     */
    private val isUpdating: AtomicBoolean = AtomicBoolean(false)

    init {
        updateState()
        viewModelScope.launch { observeAuthState() }
    }

    fun onEvent(event: SelmeViaEvent) {
        Logger.d("consume event: [$event]")

        when (event) {
            SelmeViaEvent.Resumed -> updateState()

            SelmeViaEvent.Dismissed -> {
                val state = _uiState.value

                if (state is SelmeViaState.SelmeViaLoaded) {
                    // Only the counted state has a balance to report. An unlimited or null state
                    // sends no analytics but still records the dismiss time.
                    analyticsHandler.track(SelmeViaAnalyticsEvent.DismissTap(state.selmeVia))
                }

                selmeViaPreferences.preferences.edit()
                    .putLong("qba_questions_left_last_dismiss_key", System.currentTimeMillis())
                    .apply()
                viewModelScope.launch { onDismiss() }
            }

            is SelmeViaEvent.BannerEvent -> {
                if (!clickInProgress.getAndSet(true)) {
                    analyticsHandler.track(SelmeViaAnalyticsEvent.BannerView(event.text, event.quantity))
                }
            }

            is SelmeViaEvent.CtaClicked -> {
                // NO-OP
            }
        }
    }

    fun updateState() {
        // getAndSet returns the old value, so only the caller that flips false to true starts a
        // load.
        if (isUpdating.getAndSet(true)) {
            return
        }

        // The update flag is cleared when the update ends, whatever its result.
        viewModelScope.launch {
            try {
            val isUnlimitedQuestion = unlimitedQuestionFeatureConfiguration.isEnabled()

            // Unlimited needs both the feature enabled and no recent dismiss. Any other case falls
            // through to the counted balance.
            if (isUnlimitedQuestion && !selmeViaPreferences.isDismissedRecently()) {
                val daysLeft = unlimitedQuestionFeatureConfiguration.daysUntilUnlimitedQuestionEnd()

                _uiState.value = SelmeViaState.UnlimitedState(
                    titleBuilder = UnlimitedDaysLeftText(this@SelmeViaViewModel, daysLeft)
                )
            } else {
                // A null result leaves uiState unchanged.
                selmeViaRepository.getSelmeViaData(false)?.let {
                    _uiState.value = SelmeViaState.SelmeViaLoaded(
                        titleBuilder = DaysLeftTextFactory(this@SelmeViaViewModel, it),
                        selmeVia = it.balance ?: 0,
                        maxQuestions = it.limit ?: qnaFeatureConfig.questionsLimit
                    )
                    isUpdating.set(false)
                }
            }
            } finally {
                isUpdating.set(false)
            }
        }
    }
}
