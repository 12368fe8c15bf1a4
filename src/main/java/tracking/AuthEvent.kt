package tracking

/** The older screens' sign-in events, by their analytics names. */
sealed class AuthEvent(val eventName: String) {
    object SigningInStarted : AuthEvent("fnd.auth.signing_in_started")
    object AccountDialogShown : AuthEvent("fnd.auth.account_dialog_shown")

    /** The prompt to sign in, shown on a view (its name, its feature) to a signed-out user. */
    sealed class Prompt(eventName: String) : AuthEvent(eventName) {
        data class Shown(val viewName: String, val feature: String, val signInRequired: Boolean) : Prompt("fnd.auth.prompt_shown")
    }

    /** A tap on an upsell to sign in or subscribe: the view it was on, the product it sells, whether it asks to sign in. */
    sealed class Clicked(eventName: String) : AuthEvent(eventName) {
        data class Upsell(val viewName: String, val productType: String, val signInRequired: Boolean) : Clicked("fnd.auth.upsell_clicked")
    }
}
