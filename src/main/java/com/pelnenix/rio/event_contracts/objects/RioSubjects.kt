package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains information about the subjects.
 * 
 * @sample
 * RioSubjects(
 *   level1: "level1",
 *   level1Id: "c29c70d2-74cf-4c0a-9b5c-ee6fb7f6313e",
 *   level2: "level2",
 *   level2Id: "aa3b6432-2001-4b50-be79-5034a39a7d9a",
 *   level3: "level3",
 *   level3Id: "9e95d6ee-bfe8-4246-9b35-dabac5393fc6",
 *   level4: "level4",
 *   level4Id: "c29c70d2-74cf-4c0a-9b5c-ee6fb7f6313e",
 *   other: "other"
 * )
 */
@JsonClass(generateAdapter = true)
data class RioSubjects @JvmOverloads constructor(
        @Json(name = "level1")
        val level1: String,
        @Json(name = "level1_id")
        val level1Id: String? = null,

        @Json(name = "level2")
        val level2: String? = null,
        @Json(name = "level2_id")
        val level2Id: String? = null,

        @Json(name = "level3")
        val level3: String? = null,
        @Json(name = "level3_id")
        val level3Id: String? = null,

        @Json(name = "level4")
        val level4: String? = null,
        @Json(name = "level4_id")
        val level4Id: String? = null,

        @Json(name = "other")
        val other: String? = null
        )
