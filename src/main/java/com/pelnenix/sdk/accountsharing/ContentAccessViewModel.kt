/*
 * Runs the account-sharing content-access screen. On creation it subscribes to fraud results and
 * passes each one to FraudLevelCollector, which can call back into checkLegalConsent. Screen state
 * and one-shot navigation events go to mutable LiveData, and the screen sees read-only views of
 * them. checkLegalConsent fetches pending consents off the main thread and reports each outcome to
 * analytics. onSubscribeNowClicked signs the user out before it requests the new-account screen.
 */
package com.pelnenix.sdk.accountsharing

import analytics.AnalyticsAgent
import analytics.ContentAccessAnalytics
import analytics.ContentAccessEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.utils.livedata.toImmutable
import fraud.AccountSharingConfig
import fraud.FraudDetector
import fraud.SpinOffUserProvider
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import legal.LegalInfoService
import scope.AppScope
import timber.log.Timber
import ui.AccountSharingUiState

class ContentAccessViewModel @Inject constructor(
    private val appScope: AppScope,
    private val fraudDetector: FraudDetector,
    internal val accountSharingConfig: AccountSharingConfig,
    internal val uiState: AccountSharingUiState,
    private val analyticsAgent: AnalyticsAgent,
    private val authServices: AuthServices,
    private val spinOffUserProvider: SpinOffUserProvider,
    private val legalInfoService: LegalInfoService,
    private val contentAccessAnalytics: ContentAccessAnalytics
) : ViewModel() {

    /**
     * checkLegalConsent reads this inside its try block. If it is unassigned, the access throws,
     * the error is tracked and logged, and the check returns false.
     */
    lateinit var analyticSource: String

    internal val navigationEvents = MutableLiveData<LiveEvent<ContentAccessNavigationEvent>>()
    val immutableNavigationEvents: LiveData<LiveEvent<ContentAccessNavigationEvent>> =
        navigationEvents.toImmutable()

    internal val mutableState = MutableLiveData<ContentAccessState>()
    val state: LiveData<ContentAccessState> = mutableState.toImmutable()

    val fraudEvents = fraudDetector.fraudEvents()

    init {
        // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fraudDetector.fraudResults().collect(FraudLevelCollector(this@ContentAccessViewModel))
        }
    }

    /**
     *  Checks if the user has pending legal consents to accept.
     *  @return true if a legal consent is required,
     *  false otherwise
     */
    internal suspend fun checkLegalConsent(): Boolean {
        // With fraud checks off, the caller gets false and FraudLevelCollector then posts Failed.
        if (!accountSharingConfig.isFraudCheckEnabled()) {
            return false
        }

        return try {
            contentAccessAnalytics.track(ContentAccessEvent.AnalyticSource(analyticSource))
            val legalConsentRequest: LegalConsentRequest =
                withContext(Dispatchers.Default) { legalInfoService.getLegalConsent() }

            val rawLegalConsent = legalConsentRequest.b
            val rawCustomConsents = legalConsentRequest.c

            // A pending consent exists if either field is non-null. If both are null, nothing is
            // required.
            val hasConsent = rawLegalConsent != null || rawCustomConsents != null
            contentAccessAnalytics.track(
                ContentAccessEvent.LegalConsentCheck(
                    hasConsent = hasConsent,
                    legalConsentInfoBan = rawLegalConsent?.b,
                    customConsentInfoBan = rawCustomConsents?.b
                )
            )

            if (rawLegalConsent != null || rawCustomConsents != null) {
                mutableState.postValue(ContentAccessState.LegalConsentRequired(legalConsentRequest))
                return true
            }
            false
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still stops. Any other error is tracked
            // and logged and counts as no consent.
            if (t is CancellationException) throw t
            contentAccessAnalytics.track(ContentAccessEvent.Error(t.message))
            Timber.e(t)
            false
        }
    }

    fun onSubscribeNowClicked() {
        Timber.d("createNewAccount")
        // The token is updated right away, before the coroutine starts.
        spinOffUserProvider.updateDeviceToken(fraudDetector.currentDeviceId())
        viewModelScope.launch {
            // Progress stays hidden while signing out. It is shown only once signOut returns, just
            // before CreateNewAccount is posted.
            mutableState.postValue(ContentAccessState.Loading(showProgress = false))
            authServices.signOut()
            mutableState.postValue(ContentAccessState.Loading(showProgress = true))
            navigationEvents.postRawValue(ContentAccessNavigationEvent.CreateNewAccount)
        }
    }
}
