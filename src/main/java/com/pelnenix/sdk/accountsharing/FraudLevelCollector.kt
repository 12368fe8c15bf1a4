/*
 * Reacts to each fraud result by picking one outcome, checked in priority order: a fraud message,
 * a device-quota block, fraud-block navigation, or a legal-consent check. Each earlier match
 * returns before later checks run. The collector writes through the view model's internal LiveData
 * and calls its checkLegalConsent, so it depends on that view model's config and UI state.
 */
package com.pelnenix.sdk.accountsharing

import com.pelnenix.utils.livedata.postRawValue
import fraud.DeviceIssue
import fraud.FraudResult
import fraud.FraudSignal
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Handles every fraud result emitted by the fraud detector and posts
 * the matching state or navigation event.
 */
internal class FraudLevelCollector(
    private val viewModel: ContentAccessViewModel
) : FlowCollector<FraudResult> {
    override suspend fun emit(value: FraudResult) {
        with(viewModel) {
            Timber.d("notifyFraudIfNeeded: fraudLevel [${value.signals}]")
            if (accountSharingConfig.isFraudLevelBlockingEnabled()) {
                // Only the first Message signal is shown, and any later ones are ignored.
                value.signals.filterIsInstance<FraudSignal.Message>().firstOrNull()?.let {
                    mutableState.postValue(ContentAccessState.FraudMessage(it.message))
                    return
                }
            }
            val deviceIssues = value.devices
            Timber.d("notifyDeviceBlockIfNeeded: device [$deviceIssues]")
            // Quota states are posted only when device blocking is enabled and the result does not
            // already mark the device blocked. If both issues are present, swap quota wins.
            if (accountSharingConfig.isDeviceBlockingEnabled() && !value.isDeviceBlocked()) {
                if (deviceIssues.contains(DeviceIssue.DEVICE_SWAP_QUOTA_EXCEEDED)) {
                    mutableState.postValue(ContentAccessState.DeviceBlock.SwapQuotaExceeded)
                    return
                } else if (deviceIssues.contains(DeviceIssue.DEVICE_ALLOWED_QUOTA_EXCEEDED)) {
                    mutableState.postValue(ContentAccessState.DeviceBlock.AllowedQuotaExceeded)
                    return
                }
            }
            // a block signal leads away unless the fraud warning was already shown
            if (FraudSignal.Blocked in value.signals && !uiState.isFraudWarningShown) {
                navigationEvents.postRawValue(ContentAccessNavigationEvent.FraudBlocked)
            } else // check the Legal and TOS consents
                if (!checkLegalConsent()) {
                    mutableState.postValue(ContentAccessState.Failed)
                }
        }
    }
}
