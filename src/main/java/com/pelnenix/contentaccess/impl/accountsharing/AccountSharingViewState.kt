/*
 * The states the content-access screen reacts to; ContentAccessStateObserver maps each one to a
 * dialog, a dismissal or a logout callback, and compares states by equality to skip repeats.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import com.pelnenix.contentaccess.api.tos.LegalConsentRequest

sealed class AccountSharingViewState {

    object Unavailable : AccountSharingViewState()

    sealed class DeviceBlock : AccountSharingViewState() {

        object AllowedQuotaExceeded : DeviceBlock()

        object SwapQuotaExceeded : DeviceBlock()
    }

    data class LegalInfo(val request: LegalConsentRequest) : AccountSharingViewState()

    data class FraudHoldUp(val isDetainedUser: Boolean) : AccountSharingViewState()

    data class LoggingOut(val isLogOutDone: Boolean) : AccountSharingViewState()
}
