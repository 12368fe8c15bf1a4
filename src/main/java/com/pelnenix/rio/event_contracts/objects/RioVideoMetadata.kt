/*
 * Defines the JSON shape of a video's metadata for Moshi, mapping each snake_case key to a Kotlin
 * property, and asks Moshi code generation to serialize it through a generated adapter instead of
 * reflection.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioVideoMetadata @JvmOverloads constructor(
    @Json(name = "video_id")
    val videoId: String? = null,
    @Json(name = "video_name")
    val videoName: String? = null,
    @Json(name = "total_ratings")
    val totalRatings: Int? = 0,
    @Json(name = "percent_viewed_milestone")
    val percentViewMilestone: RioVideoPercentViewedMilestone? = null,
    @Json(name = "percent_thumbs_up_rating")
    val percentThumbUpRating: Int? = null,
    @Json(name = "video_length")
    val videoLength: Int? = null,
    @Json(name = "video_type")
    val videoType: RioVideoType? = null,
    @Json(name = "player_type")
    val playerType: String? = null,
    @Json(name = "total_positive_ratings")
    val totalPositiveRatings: Int? = 0,
    @Json(name = "total_negative_ratings")
    val totalNegativeRatings: Int? = 0,
    @Json(name = "video_rating")
    val videoRaring: RioVideoRating? = null,
    @Json(name = "seconds_viewed_milestone")
    val secondViewMilestone: Int? = null,
    @Json(name = "video_tags")
    val videoTags: List<RioVideoTag>? = null,
    @Json(name = "created_by")
    val createdBy: String? = null
)
