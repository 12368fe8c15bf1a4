/*
 * Defines the legal-consent analytics events as one sealed hierarchy, each tagged "legal" with a
 * fixed dotted event name. Each case supplies its own nullableParams map for GlobalParams to
 * report, so a consumer can branch on the event type exhaustively.
 */
package app.analytics.events

import com.pelnenix.analytics.api.GlobalParams

/**
 * eventName is fixed per subclass, so two instances of the same case differ only in their params.
 */
sealed class LegalEvent(val eventName: String) : GlobalParams {
    override val tag = "legal"

    /**
     * linkedMapOf keeps insertion order, so the keys come out in the order they are written here.
     */
    data class CheckConsentFetchStart(val source: String) : LegalEvent("legal.check_consent.fetch.start") {
        override val nullableParams = linkedMapOf("source" to source)
    }

    /**
     * The map is typed Any? because it mixes a Boolean with nullable strings. A null version still
     * keeps its key, with a null value.
     */
    data class CheckConsentFetchSuccess(val consentRequested: Boolean, val tosVersion: String?, val ppVersion: String?) : LegalEvent("legal.check_consent.fetch.success") {
        override val nullableParams = linkedMapOf<String, Any?>("consent_requested" to consentRequested, "tos_version" to tosVersion, "privacy_policy_version" to ppVersion)
    }

    /**
     * step defaults to "" and so is always present, while errorDescription has no default and
     * every caller must pass it, even as null.
     */
    data class CheckConsentFetchFailure(val step: String = "", val errorCode: String? = null, val errorDescription: String?) : LegalEvent("legal.check_consent.fetch.failure") {
        override val nullableParams = linkedMapOf("error_code" to errorCode, "error_description" to errorDescription, "step" to step)
    }

    data class SaveConsentStart(val tosVersion: String?, val ppVersion: String?) : LegalEvent("legal.save_consent.start") {
        override val nullableParams = linkedMapOf("tos_version" to tosVersion, "privacy_policy_version" to ppVersion)
    }

    /**
     * Parameterless cases are objects, so one instance and one empty map are shared by every send
     * of the event.
     */
    object SaveConsentSuccessEvent : LegalEvent("legal.save_consent.success") {
        override val nullableParams = mutableMapOf<String, String?>()
    }

    /**
     * Reports only the error pair, and it leaves out the step key that the fetch failure uses.
     */
    data class SaveConsentFailure(val errorCode: String? = null, val errorDescription: String?) : LegalEvent("legal.save_consent.failure") {
        override val nullableParams = linkedMapOf("error_code" to errorCode, "error_description" to errorDescription)
    }

    object AskConsentViewEvent : LegalEvent("legal.ask_consent.view") {
        override val nullableParams = mutableMapOf<String, String?>()
    }

    object ConsentAgreedTapEvent : LegalEvent("legal.consent_agreed.tap") {
        override val nullableParams = mutableMapOf<String, String?>()
    }

    data class LinkTap(val category: String) : LegalEvent("legal.link_pressed.tap") {
        override val nullableParams = linkedMapOf("category" to category)
    }
}
