/*
 * Defines the analytics event for a tap on the MFA toggle; its single parameter records whether
 * that tap enables or disables MFA.
 */
package com.pelnenix.auth.impl.mfa

import com.pelnenix.analytics.api.GlobalParams

sealed class MfaAnalyticsEvent: GlobalParams {
    override val tag = "MfaOptInCell"
    val name = "mfa.toggle.tap"

    data class MfaToggleTap(private val isChecked: Boolean) : MfaAnalyticsEvent() {

        /**
         * A linked map keeps insertion order. Example: isChecked true gives "enable mfa", false
         * gives "disable mfa".
         */
        private val toggleParams = linkedMapOf(
            Pair(
                "isChecked",
                if (isChecked) "enable mfa" else "disable mfa"
            )
        )

        override val nullableParams: Map<String, Any?> get() = toggleParams
    }
}
