package com.pelnenix.core.rio.api.event_contracts.objects

import hs.k_2
import hs.m_2
import models.ChatCallbacks
import models.EditorStateListener
import models.VideoRating
import models.VideoTag

/**
 * Only the k_2 names appear in JSON, and several property names differ from them. Renaming a
 * property leaves the JSON form unchanged; renaming a key changes it. The three rating totals
 * default to 0, and every other property defaults to null.
 */
@m_2(generateAdapter = true)
data class RioVideoMetadata @JvmOverloads constructor(
    @k_2(name = "video_id")
    val videoId: String? = null,
    @k_2(name = "video_name")
    val videoName: String? = null,
    @k_2(name = "total_ratings")
    val totalRatings: Int? = 0,
    @k_2(name = "percent_viewed_milestone")
    val percentViewMilestone: EditorStateListener? = null,
    @k_2(name = "percent_thumbs_up_rating")
    val percentThumbUpRating: Int? = null,
    @k_2(name = "video_length")
    val videoLength: Int? = null,
    @k_2(name = "video_type")
    val videoType: ChatCallbacks? = null,
    @k_2(name = "player_type")
    val playerType: String? = null,
    @k_2(name = "total_positive_ratings")
    val totalPositiveRatings: Int? = 0,
    @k_2(name = "total_negative_ratings")
    val totalNegativeRatings: Int? = 0,
    @k_2(name = "video_rating")
    val videoRaring: VideoRating? = null,
    @k_2(name = "seconds_viewed_milestone")
    val secondViewMilestone: Int? = null,
    @k_2(name = "video_tags")
    val videoTags: List<VideoTag>? = null,
    @k_2(name = "created_by")
    val createdBy: String? = null
) {
    /**
     * Lists all fourteen properties in constructor order. A new property must be added here by
     * hand, or it will be missing from the text.
     */
    override fun toString(): String {
        return buildString {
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
