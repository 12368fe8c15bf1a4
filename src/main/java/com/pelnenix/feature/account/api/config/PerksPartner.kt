package com.pelnenix.feature.account.api.config

/** The partners whose perks a member can activate, by the names the perks config lists. */
enum class PerksPartner {
    DOORDASH;

    companion object {
        /** The partner of a config name (case aside), or null for a name the app doesn't know. */
        fun fromName(name: String): PerksPartner? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
