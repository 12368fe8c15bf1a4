package com.pelnenix.sdk.auth.mfa

/**
 * Closed set of MFA view events: a success or cancel result, a new-code request, a throttle
 * threshold, or a FAQ url.
 */
internal sealed class MfaViewEvent {

    sealed class MfaResult : MfaViewEvent() {
        object Success : MfaResult()
        object Canceled : MfaResult()
    }

    object NewCodeRequested : MfaViewEvent()

    data class RequestCodeTooOften(val threshold: Long) : MfaViewEvent()

    data class OpenFaq(val url: String) : MfaViewEvent()
}
