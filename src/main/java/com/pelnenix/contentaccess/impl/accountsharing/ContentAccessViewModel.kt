/*
 * Holds the account-sharing screen's state and one-shot events and exposes them as read-only
 * LiveData. FraudStateCollector collects fraudDetector's state flow, posts into the internal
 * mutable fields and may call fetchLegalConsent, which posts a LegalInfo state when terms must be
 * accepted. Consent submission is handed to OnLegalConsentCoroutine. Subscribing signs the user
 * out and then posts a SignedOut event.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.LegalInfo as LegalInfoState
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.LoggingOut as LoggingOutState
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.utils.livedata.toImmutable
import app.analytics.events.EventTracker
import app.analytics.events.LegalAnalyticsTracker
import app.analytics.events.LegalEvent
import access.state.AccessFlags
import access.state.PromptView
import access.state.SharingController
import app.config3.AppCoroutineScope
import app.tos.TosRepository
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import logging.Logger2 as Logger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Members are internal rather than private because FraudStateCollector receives this instance,
 * reads its flags and posts to its mutable LiveData.
 */
class ContentAccessViewModel @Inject constructor(
    internal val appScope: AppCoroutineScope,
    private val fraudDetector: SharingController,
    internal val accountSharingConfig: AccessFlags,
    internal val uiState: AccountSharingState,
    private val analyticsAgent: EventTracker,
    private val authServices: AuthServices,
    private val spinOffUserProvider: PromptView,
    internal val legalInfoService: TosRepository,
    internal val contentAccessAnalytics: LegalAnalyticsTracker
) : ViewModel() {

    /**
     * Read inside fetchLegalConsent's try block, so if it is still unset there, the check is
     * tracked as a fetch failure and returns false.
     */
    lateinit var analyticSource: String

    internal val mutableEvents = MutableLiveData<LiveEvent<AccountSharingEvent>>()

    val events: LiveData<LiveEvent<AccountSharingEvent>> = mutableEvents.toImmutable()

    internal val mutableState = MutableLiveData<AccountSharingViewState>()
    val state: LiveData<AccountSharingViewState> = mutableState.toImmutable()

    /**
     * Passed straight through from fraudDetector and kept apart from the events above.
     */
    val fraudNotices: LiveData<LiveEvent<Unit>> = fraudDetector.events

    init {
        // Collection ends when the view model is cleared. Each state is handled fully, including
        // the consent request, before the next is taken. It starts after the fragment's onCreate, which sets analyticSource.
        viewModelScope.launch(Dispatchers.Main) {
            fraudDetector.stateFlow.collect(FraudStateCollector(this@ContentAccessViewModel))
        }
    }

    // Returns true when the user still has to accept legal terms; the state is posted here.
    internal suspend fun fetchLegalConsent(): Boolean {
        // With the flag off, no analytics are sent, and the collector falls through to
        // Unavailable.
        if (!accountSharingConfig.isFlagged) return false
        return try {
            contentAccessAnalytics.trackConsentEvent(
                event = LegalEvent.CheckConsentFetchStart(
                    source = analyticSource
                )
            )

            // Only the terms fetch runs on the IO dispatcher; the rest of the method stays on the
            // caller's dispatcher.
            val creds = withContext(Dispatchers.IO) {
                legalInfoService.getTermsStatus()
            }

            // Consent is needed if either document is present. With terms present and the privacy
            // policy null, consentRequested is true, tosVersion is set, ppVersion is null,
            // LegalInfo is posted and the result is true.
            val isLegalInfoNotEmpty = (creds.termsOfUser != null || creds.privacyPolicy != null)

            contentAccessAnalytics.trackConsentEvent(
                LegalEvent.CheckConsentFetchSuccess(
                    consentRequested = isLegalInfoNotEmpty,
                    tosVersion = creds.termsOfUser?.version,
                    ppVersion = creds.privacyPolicy?.version
                )
            )

            if (isLegalInfoNotEmpty) {
                mutableState.postValue(LegalInfoState(creds))
                true
            } else {
                false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            contentAccessAnalytics.trackConsentEvent(
                LegalEvent.CheckConsentFetchFailure(
                    errorDescription = e.message
                )
            )
            Logger.error(e)
            // Any other error counts as no consent needed, so the collector posts Unavailable.
            false
        }
    }


    /** Submits the user's consent to the shown legal documents; OnLegalConsentCoroutine tracks and logs the outcome. */
    internal suspend fun onLegalConsent(request: LegalConsentRequest) = OnLegalConsentCoroutine(this, request).run()

    fun onSubscribeNowClicked() {
        Logger.debug("createNewAccount")
        spinOffUserProvider.setText(fraudDetector.sharingId)
        viewModelScope.launch {
            // Posts LoggingOut(false) during sign-out, then LoggingOut(true) and SignedOut after
            // signOut returns. If signOut throws, neither of the later values is posted.
            mutableState.postValue(LoggingOutState(false))
            authServices.signOut()
            mutableState.postValue(LoggingOutState(true))
            mutableEvents.postRawValue(AccountSharingEvent.SignedOut)
        }
    }
}
