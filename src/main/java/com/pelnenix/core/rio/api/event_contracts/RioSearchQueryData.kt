/*
 * Describes a search-query event payload that Moshi serializes, extending EventData. Moshi ignores
 * the raw term and results passed to the constructor. At construction the term goes through
 * StringUtils.truncate(1020, …) into validTerm, and results are copied into validResults. Those
 * two derived fields are what the search_term and search_results keys carry.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData
import models.SearchIntent
import models.SearchProfile
import models.SearchSource
import models.StudyTab
import utils.StringUtils

@JsonClass(generateAdapter = true)
data class RioSearchQueryData @JvmOverloads constructor(
    @Json(name = "search_id")
    val searchId: String?,
    @Json(name = "search_track_id")
    val trackId: String?,
    @Json(name = "search_strack_id")
    val sTrackId: String?,
    @Json(name = "search_type")
    val type: SearchSource,
    @Json(name = "search_profile")
    val profile: SearchProfile,
    @Json(name = "search_page_number")
    val pageNumber: Int,
    @Json(name = "search_page_size")
    val pageSize: Int,
    @Json(name = "search_match_count")
    val matchCount: Int,
    @Json(name = "search_intent")
    val intent: SearchIntent,
    @Json(ignore = true)
    val term: String = "",
    @Json(ignore = true)
    val results: List<RioSearchResult>? = null,
    @Json(name = "search_experience")
    val experience: String = "app",
    @Json(name = "search_classifier")
    val classifier: StudyTab? = null
) : EventData() {
    // Serialized in place of term and results; an empty result list is sent as null.
    @Json(name = "search_term")
    internal var validTerm: String = StringUtils.truncate(1020, this.term)

    /**
     * Both derived fields are vars because the adapter overwrites them after construction with the
     * values read from JSON, while term and results themselves stay at their defaults.
     */
    @Json(name = "search_results")
    internal var validResults: List<RioSearchResult>? = if (results.isNullOrEmpty()) null else results
}
