/*
 * Defines the analytics events for consent setup and consent changes, all tagged "one_trust". Each
 * subtype has a fixed event name and its own parameter map. Setup start and success send empty
 * maps. A failure sends its code and message with "level" set to "error".
 */
package app.privacy.consent

import com.pelnenix.analytics.api.GlobalParams

sealed class PrivacyEvent(val eventName: String) : GlobalParams {

    private val tagName = "one_trust"

    override val tag: String
        get() = tagName

    object SetupStart : PrivacyEvent("gdpr.setup.start") {
        override val nullableParams: Map<String, Any> = mutableMapOf()
    }

    object SetupSuccess : PrivacyEvent("gdpr.setup.success") {
        override val nullableParams: Map<String, Any> = mutableMapOf()
    }

    data class InitFailure(
        val code: Int,
        val message: String
    ) : PrivacyEvent("gdpr.setup.failure") {

        /**
         * Built once from the constructor values when the event is created.
         */
        override val nullableParams: Map<String, Any> = mapOf(
            "error_code" to code,
            "error_description" to message,
            "level" to "error"
        )
    }

    data class ConsentChanged(
        val sdkName: String,
        val status: String
    ): PrivacyEvent("gdpr.user_consent_change") {

        override val nullableParams: Map<String, Any> = mapOf(
            "sdk_name" to sdkName,
            "status" to status
        )
    }
}
