/*
 * Holds the perks partner list and its current error as a StateFlow, and routes every screen
 * action through obtainEvent. The initial list comes from the repository's stored statuses, or
 * else from the configured partners, all marked not activated. Activate records analytics and
 * calls the repository. Success feeds ActivationCompleted back into obtainEvent, which saves the
 * partner and flips its flag. A refusal or a thrown call sets the error and reports it through
 * ErrorEvent. ShowPartners and Close are re-emitted on events for the screen, while Dismiss and
 * Refresh clear the error.
 */
package com.pelnenix.feature.account.impl.ui.perks.perks_home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.account.api.config.PartnerStatus
import com.pelnenix.feature.account.api.config.PerksFeatureConfig
import navigation3.Router
import repository.PerksRepository
import perks.PerksAnalyticsEvent as AnalyticsEvent
import perks.PerksAnalyticsHandler as AnalyticsHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class PerksViewModel @Inject constructor(
    private val config: PerksFeatureConfig,
    private val perksRepository: PerksRepository,
    private val analyticsHandler: AnalyticsHandler
) : ViewModel() {

    lateinit var router: Router
    /**
     * Holds the source of the latest Activate event, and Close analytics reports it. A close
     * before any activation reports this default.
     */
    var activationSource: String = "partner activation"
    /**
     * For example, a stored map {A=true} gives [PartnerStatus(A, true)]. If partnerStatuses()
     * returns null and the configured partners are [A, B], both start as not activated.
     */
    private val partnersState = MutableStateFlow(
        PerksState(
            partners = perksRepository.partnerStatuses()?.map { PartnerStatus(it.key, it.value) }
                ?: config.getPerkPartners().map { PartnerStatus(it, false) },
            error = null
        )
    )

    val partners = partnersState.asStateFlow()

    /**
     * This flow has no replay or buffer, so an emit made while nothing collects is lost.
     */
    private val eventFlow = MutableSharedFlow<PerksEvent>()
    val events = eventFlow.asSharedFlow()

    /**
     * This is the screen's single entry point. activate and fail also call it to chain
     * ActivationCompleted and ErrorEvent.
     */
    fun obtainEvent(event: PerksEvent) {
        Timber.tag("perks").i("obtainEvent: [$event]")
        when (event) {
            is PerksEvent.Activate -> {
                activationSource = event.source
                analyticsHandler.track(AnalyticsEvent.ActivationStarted(source = activationSource))
                viewModelScope.launch {
                    activate(event)
                }
            }
            is PerksEvent.ShowPartners -> {
                viewModelScope.launch {
                    showPartners(perksStatus = event.show)
                }
            }
            is PerksEvent.ErrorEvent -> {
                // Only the cause's message is tracked. A refusal built in activate has no cause,
                // so it tracks null, while a thrown call tracks the thrown exception's message.
                val error = event.error.cause?.message
                analyticsHandler.track(AnalyticsEvent.Error(error))
            }
            // Keeps the partner list and drops any error.
            PerksEvent.Refresh -> {
                partnersState.update {
                    PerksState(partners = it.partners, error = null)
                }
            }
            PerksEvent.Close -> {
                analyticsHandler.track(AnalyticsEvent.Closed(source = activationSource))
                viewModelScope.launch {
                    close()
                }

            }
            is PerksEvent.Dismiss -> {
                viewModelScope.launch {
                    dismiss()
                }
            }
            is PerksEvent.ActivationCompleted -> {
                viewModelScope.launch {
                    completeActivation(event)
                }
            }
        }
    }

    /** The partner activates the perk for the member; a refusal or a failed call shows the error. */
    private suspend fun activate(event: PerksEvent.Activate) {
        // A thrown exception becomes the cause of the wrapped error, which ErrorEvent later
        // reports by message.
        runCatching { perksRepository.activate(event.partner) }.fold(
            onSuccess = { activated ->
                if (activated) obtainEvent(PerksEvent.ActivationCompleted(event.partner))
                else fail(IllegalStateException("${event.partner} refused the activation"))
            },
            onFailure = { fail(IllegalStateException("Activation of ${event.partner} failed", it)) },
        )
    }

    private fun fail(error: Throwable) {
        // The error is put in state before analytics runs, so the screen can show it even if
        // tracking is skipped.
        partnersState.update { it.copy(error = error) }
        obtainEvent(PerksEvent.ErrorEvent(error))
    }

    /**
     * The flag is passed through unchanged for the screen to act on.
     */
    private suspend fun showPartners(perksStatus: Boolean) = eventFlow.emit(PerksEvent.ShowPartners(perksStatus))

    private suspend fun close() = eventFlow.emit(PerksEvent.Close)

    /**
     * Leaves partners untouched and clears only the error.
     */
    private fun dismiss() = partnersState.update { it.copy(error = null) }

    /** The partner took the activation: it is kept and shown as activated. */
    private fun completeActivation(event: PerksEvent.ActivationCompleted) {
        // The partner is persisted before state changes. Only entries whose partner matches flip
        // to activated, so an unknown partner leaves the list as it was.
        perksRepository.saveActivated(event.partner)
        partnersState.update { state ->
            state.copy(partners = state.partners.map { if (it.partner == event.partner) it.copy(activated = true) else it })
        }
    }
}
