/*
 * Holds the metadata of one video as an immutable value that Moshi reads and writes through
 * RioVideoMetadataJsonAdapter, which maps each JSON key to one constructor parameter.
 * @JvmOverloads gives Java callers constructor overloads, and each overload falls back to the same
 * defaults for the parameters it leaves out.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.ChatCallbacks
import models.EditorStateListener
import models.VideoRating
import models.VideoTag

/**
 * Only the Json names appear in JSON, and several property names differ from them. Renaming a
 * property leaves the JSON form unchanged; renaming a key changes it. The three rating totals
 * default to 0, and every other property defaults to null.
 */
@JsonClass(generateAdapter = true)
data class RioVideoMetadata @JvmOverloads constructor(
    @Json(name = "video_id")
    val videoId: String? = null,
    @Json(name = "video_name")
    val videoName: String? = null,
    @Json(name = "total_ratings")
    val totalRatings: Int? = 0,
    @Json(name = "percent_viewed_milestone")
    val percentViewMilestone: EditorStateListener? = null,
    @Json(name = "percent_thumbs_up_rating")
    val percentThumbUpRating: Int? = null,
    @Json(name = "video_length")
    val videoLength: Int? = null,
    @Json(name = "video_type")
    val videoType: ChatCallbacks? = null,
    @Json(name = "player_type")
    val playerType: String? = null,
    @Json(name = "total_positive_ratings")
    val totalPositiveRatings: Int? = 0,
    @Json(name = "total_negative_ratings")
    val totalNegativeRatings: Int? = 0,
    @Json(name = "video_rating")
    val videoRaring: VideoRating? = null,
    @Json(name = "seconds_viewed_milestone")
    val secondViewMilestone: Int? = null,
    @Json(name = "video_tags")
    val videoTags: List<VideoTag>? = null,
    @Json(name = "created_by")
    val createdBy: String? = null
) {
    /**
     * Replaces the data-class toString, so a new constructor property appears here only if it is
     * appended by hand. The text uses property names rather than JSON keys, so it prints
     * videoRaring where the JSON says video_rating.
     */
    override fun toString(): String {
        return buildString {
            // A null property is appended as the text null, and a nested value such as videoTags
            // is printed with its own toString.
            append("RioVideoMetadata(videoId=").append(videoId).append(", videoName=").append(videoName)
                .append(", totalRatings=").append(totalRatings).append(", percentViewMilestone=").append(percentViewMilestone)
                .append(", percentThumbUpRating=").append(percentThumbUpRating).append(", videoLength=").append(videoLength)
                .append(", videoType=").append(videoType).append(", playerType=").append(playerType)
                .append(", totalPositiveRatings=").append(totalPositiveRatings).append(", totalNegativeRatings=").append(
                    totalNegativeRatings
                )
                .append(", videoRaring=").append(videoRaring).append(", secondViewMilestone=").append(secondViewMilestone)
                .append(", videoTags=").append(videoTags).append(", createdBy=").append(createdBy).append(")")
        }
    }
}
