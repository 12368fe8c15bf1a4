/*
 * Each constant carries a fixed string in id, and @Keep stops code shrinking from removing or
 * renaming the enum.
 */
package com.pelnenix.core.privacy.api

import androidx.annotation.Keep

/**
 * Identifiers of SDKs and consent categories.
 */
@Keep
enum class SDKId(val id: String) {
    /**
     * SDK entries carry UUID-formatted ids.
     */
    FacebookCore("18d3bcfc-8ba0-46b6-bdd2-3e9f4b619f38"),
    Branch("2a1c8fc4-1ae9-4b1a-8b5f-10cebec39aab"),
    Braze("bcbbf842-8b2c-43af-934a-91e5e20b1ec7"),
    SPRIG("7fe6e54e-a10d-4740-bf5a-e0d3cb203563"),
    FirebaseAnalyticsSDK("c621a389-6a80-4da1-abb9-5fdd2c4a46fb"),
    FirebaseMessaging("6667768f-25e1-4714-a078-8bf4ba91a2ef"),
    NewRelicPerformance("34cdbd7a-e40c-457f-a3d8-7f1cf50fd465"),
    IronSource("a7b13ad8-95a0-46c5-9416-dda8d4566929"),

    /**
     * Category entries use short three-letter codes rather than UUIDs, yet share the same id
     * field.
     */
    CategoryPerformance("prf"),
    CategoryFunctional("fnc"),
    CategoryTargeting("trg"),
    CategoryStrictlyNecessary("snc"),
}
