/*
 * Maps each access state from fraudDetector's flow to one outcome for the account-sharing screen,
 * tried in order: a fraud hold, a device block, a fraud warning event, a LegalInfo state from the
 * consent check, and otherwise Unavailable. Only the first match is posted, and the later checks
 * are skipped. It reads flags from the view model's internal fields and writes into them.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import access.state.AccessState
import access.state.DeviceQuotaReason
import access.state.Restriction
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingEvent.FraudWarning
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.DeviceBlock
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.FraudHoldUp as FraudHoldState
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.Unavailable
import com.pelnenix.utils.livedata.postRawValue
import logging.Logger2 as Logger
import kotlinx.coroutines.flow.FlowCollector

class FraudStateCollector(private val viewModel: ContentAccessViewModel) : FlowCollector<AccessState> {
    override suspend fun emit(value: AccessState) {
        notifyFraudIfNeeded(value)
    }

    private suspend fun notifyFraudIfNeeded(accessState: AccessState) {
        val viewModel = this.viewModel
        val fraudLevel = accessState.fraud
        Logger.debug("notifyFraudIfNeeded: fraudLevel [$fraudLevel]")

        // Flagged takes precedence over everything below. If the list holds both Suspicious and
        // Flagged(inDetention = true) while isLoading is set, only FraudHold(isDetainedUser =
        // true) is posted.
        if (viewModel.accountSharingConfig.isLoading) {
            val flagged = fraudLevel.firstOrNull { it is Restriction.Flagged } as Restriction.Flagged?
            if (flagged != null) {
                viewModel.mutableState.postValue(FraudHoldState(isDetainedUser = flagged.inDetention))
                return
            }
        }

        val device = accessState.device
        Logger.debug("notifyDeviceBlockIfNeeded: device [$device]")

        if (viewModel.accountSharingConfig.isReadOnly && !accessState.isBlocked) {
            // Swap quota is checked before allowed quota, so a device list holding both posts
            // SwapQuotaExceeded.
            if (device.contains(DeviceQuotaReason.DEVICE_SWAP_QUOTA_EXCEEDED)) {
                viewModel.mutableState.postValue(DeviceBlock.SwapQuotaExceeded)
                return
            }
            if (device.contains(DeviceQuotaReason.DEVICE_ALLOWED_QUOTA_EXCEEDED)) {
                viewModel.mutableState.postValue(DeviceBlock.AllowedQuotaExceeded)
                return
            }
        }

        // fetchLegalConsent runs only when no warning is posted. It suspends this collector until
        // the terms fetch ends.
        if (fraudLevel.contains(Restriction.Suspicious) && !viewModel.uiState.enabled) {
            viewModel.mutableEvents.postRawValue(FraudWarning)
        } else if (viewModel.fetchLegalConsent()) {
            // fetchLegalConsent() will update the state for us
        } else {
            viewModel.mutableState.postValue(Unavailable)
        }
    }
}
