/*
 * Describes the UK law consent analytics events, each with a fixed event name, the shared tag and
 * its own params map.
 */
package app.analytics.events

import com.pelnenix.analytics.api.GlobalParams

sealed class LegalAnalyticsEvent(
    val eventName: String
) : GlobalParams {
    final override val tag: String = "legal.uk_law"

    data class AskConsentView(
        val type: AntiCheatSource
    ) : LegalAnalyticsEvent(
        "legal.uk_law.ask_consent.view"
    ) {
        override val nullableParams: Map<String, Any?> = linkedMapOf(
            "type" to type.analyticsName
        )
    }

    data class ConsentAgreedTap(
        val type: AntiCheatSource
    ) : LegalAnalyticsEvent(
        "legal.uk_law.consent_agreed.tap"
    ) {
        /**
         * The source is kept for LegalAnalyticsTracker, which uses it to choose the clickstream
         * element name, but no params are reported.
         */
        override val nullableParams: Map<String, Any?> = linkedMapOf()
    }

    data class LinkTap(
        val tapType: NavigationCommands,
        val type: AntiCheatSource
    ) : LegalAnalyticsEvent(
        "legal.uk_law.link_pressed.tap"
    ) {
        /**
         * Reports the navigation command's analyticsName as category; the source only sets the
         * clickstream view version.
         */
        override val nullableParams: Map<String, Any?> = linkedMapOf(
            "category" to tapType.analyticsName
        )
    }
}
