/*
 * Holds the metadata of one search event so that Moshi can turn it into JSON. Constructor
 * properties map to snake_case keys. The term and results properties are kept out of the generated
 * adapter and reach JSON only through the body properties validTerm and validResults, which are
 * worked out once when an instance is built. Because those two live outside the constructor,
 * equals, hashCode, toString and copy do not use them. A copy rebuilds them from its own term and
 * results, and assigning to them later does not change term or results.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.ContentFilter
import models.ContentTab
import models.SearchIntent
import models.SearchProfile
import models.SearchSource
import models.StudyTab
import utils.StringUtils

/**
 * Every property defaults to null except experience, which is "app", so a bare RioSearchMetadata()
 * holds only that value.
 */
@JsonClass(generateAdapter = true)
data class RioSearchMetadata(
    @Json(name = "search_id") val searchId: String? = null,
    @Json(name = "track_id") val trackId: String? = null,
    @Json(name = "strack_id") val sTrackId: String? = null,
    @Json(name = "type") val type: SearchSource? = null,
    @Json(name = "profile") val profile: SearchProfile? = null,
    @Json(name = "page_number") val pageNumber: Int? = null,
    @Json(name = "page_size") val pageSize: Int? = null,
    @Json(name = "match_count") val matchCount: Int? = null,
    @Json(name = "intent") val intent: SearchIntent? = null,

    @Json(ignore = true) val term: String? = null,
    @Json(ignore = true) val results: List<RioSearchResult>? = null,

    @Json(name = "experience") val experience: String = "app",
    @Json(name = "classifier") val classifier: StudyTab? = null,

    @Json(name = "result_id") val resultId: String? = null,
    @Json(name = "result_type") val resultType: ContentFilter? = null,
    @Json(name = "result_rank") val resultRank: Int? = null,
    @Json(name = "result_module_name") val moduleName: ContentTab? = null,
    @Json(name = "result_module_rank") val moduleRank: Int? = null,
    @Json(name = "result_rank_in_module") val resultRankInModule: Int? = null,
    @Json(name = "result_algo_score") val resultAlgoScore: Double? = null,
    @Json(name = "result_match_percent") val resultMatchPercent: Int? = null,
    @Json(name = "auto_type") val autoType: String? = null,
    @Json(name = "search_score") val searchScore: Int? = null
) {
    // Serialized form of the ignored term, limited to 1020
    @Json(name = "term")
    internal var validTerm: String? = term?.let { StringUtils.truncate(1020, it) }

    // An empty result list is serialized as null
    @Json(name = "results")
    internal var validResults: List<RioSearchResult?>? = if (results.isNullOrEmpty()) null else results
}
