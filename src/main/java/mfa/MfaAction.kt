package mfa

/** What the user does on the MFA-by-app screen. */
sealed class MfaAction {
    object Accept : MfaAction()
    object Decline : MfaAction()
    object Close : MfaAction()
    object TryAgain : MfaAction()
}

/** What the MFA-by-app screen's view model asks of the screen. */
sealed class MfaEvent {
    /** The screen closes. */
    object Finish : MfaEvent()
}
