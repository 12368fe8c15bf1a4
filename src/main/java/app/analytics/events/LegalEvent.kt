package app.analytics.events

import com.pelnenix.analytics.api.GlobalParams

/**
 * Each subclass passes its own event name. All subclasses report under the same "legal" tag.
 */
sealed class LegalEvent(val eventName: String) : GlobalParams {
    private val tag = "legal"

    override fun getTag() = tag

    data class CheckConsentFetchStart(val source: String) : LegalEvent("legal.check_consent.fetch.start") {
        /**
         * linkedMapOf keeps insertion order, so parameters are reported in the order they are
         * listed.
         */
        val params = linkedMapOf("source" to source)

        override fun getNullableParams(): Map<String, Any?> = params
    }

    data class CheckConsentFetchSuccess(val consentRequested: Boolean, val tosVersion: String?, val ppVersion: String?) : LegalEvent("legal.check_consent.fetch.success") {
        /**
         * Null versions stay in the map as null values. The Any? value type allows this.
         */
        val params = linkedMapOf<String, Any?>("consent_requested" to consentRequested, "tos_version" to tosVersion, "privacy_policy_version" to ppVersion)

        override fun getNullableParams(): Map<String, Any?> = params
    }

    /**
     * step defaults to empty and errorCode to null. Null entries are kept as keys in the map.
     */
    data class CheckConsentFetchFailure(val step: String = "", val errorCode: String? = null, val errorDescription: String?) : LegalEvent("legal.check_consent.fetch.failure") {
        val params = linkedMapOf("error_code" to errorCode, "error_description" to errorDescription, "step" to step)

        override fun getNullableParams(): Map<String, Any?> = params
    }

    data class SaveConsentStart(val tosVersion: String?, val ppVersion: String?) : LegalEvent("legal.save_consent.start") {
        val params = linkedMapOf("tos_version" to tosVersion, "privacy_policy_version" to ppVersion)

        override fun getNullableParams(): Map<String, Any?> = params
    }

    /**
     * Events without parameters are objects. Their mutable maps start empty and are shared by
     * every use.
     */
    object SaveConsentSuccessEvent : LegalEvent("legal.save_consent.success") {
        val params = mutableMapOf<String, String?>()

        override fun getNullableParams(): Map<String, Any?> = params
    }

    data class SaveConsentFailure(val errorCode: String? = null, val errorDescription: String?) : LegalEvent("legal.check_consent.success") {
        val params = linkedMapOf("error_code" to errorCode, "error_description" to errorDescription)

        override fun getNullableParams(): Map<String, Any?> = params
    }

    object AskConsentViewEvent : LegalEvent("legal.ask_consent.view") {
        val params = mutableMapOf<String, String?>()

        override fun getNullableParams(): Map<String, Any?> = params
    }

    object ConsentAgreedTapEvent : LegalEvent("legal.consent_agreed.tap") {
        val params = mutableMapOf<String, String?>()

        override fun getNullableParams(): Map<String, Any?> = params
    }

    data class LinkTap(val category: String) : LegalEvent("legal.link_pressed.tap") {
        val params = linkedMapOf("category" to category)

        override fun getNullableParams(): Map<String, Any?> = params
    }
}
