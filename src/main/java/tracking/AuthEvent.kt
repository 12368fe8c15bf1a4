package tracking

/** The older screens' sign-in events, by their analytics names. */
sealed class AuthEvent(val eventName: String) {
    object SigningInStarted : AuthEvent("fnd.auth.signing_in_started")
    object AccountDialogShown : AuthEvent("fnd.auth.account_dialog_shown")

    /** The prompt to sign in, shown on a view (its name, its feature) to a signed-out user. */
    sealed class Prompt(eventName: String) : AuthEvent(eventName) {
        data class Shown(val viewName: String, val feature: String, val signInRequired: Boolean) : Prompt("fnd.auth.prompt_shown")
    }
}
