package tracking

/** The older screens' sign-in events, by their analytics names. */
sealed class AuthEvent(val eventName: String) {
    object SigningInStarted : AuthEvent("fnd.auth.signing_in_started")
    object AccountDialogShown : AuthEvent("fnd.auth.account_dialog_shown")
}
