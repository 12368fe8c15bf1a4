/*
 * Models paywall interactions as a closed set of event types, each carrying a source string, so a
 * when over SubscriptionEvent can be exhaustive without an else branch.
 */
package com.pelnenix.iap.impl.analytics

import app.tos.LegalDocument

sealed class SubscriptionEvent {
    data class PaywallViewed(val source: String) : SubscriptionEvent()
    data class PaywallDismiss(val source: String) : SubscriptionEvent()
    /**
     * ctaText is nullable, so a tap can be recorded without button text.
     */
    data class IAPButtonTap(val source: String, val ctaText: String?) : SubscriptionEvent()
    data class TosButtonTap(val source: String, val mode: LegalDocument) : SubscriptionEvent()
    data class AlreadyMemberTap(val source: String) : SubscriptionEvent()
    data class PaywallSocialSwipe(val source: String) : SubscriptionEvent()
    data class PaywallSocialViewed(val source: String) : SubscriptionEvent()
}
