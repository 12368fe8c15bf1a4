/*
 * Subscription states, with a case-sensitive lookup by exact constant name that returns null for
 * null or unknown names.
 */
package com.pelnenix.contentaccess.api.models

import androidx.annotation.Keep

@Keep
enum class UserSubscriptionStatus {

    ACTIVE,
    ACTIVE_END_OF_BILLING_CYCLE,
    CANCELLED,
    PAUSED_NO_ACCESS;

    companion object {
        fun fromName(name: String?): UserSubscriptionStatus? {
            return entries.firstOrNull { it.name == name }
        }
    }
}
