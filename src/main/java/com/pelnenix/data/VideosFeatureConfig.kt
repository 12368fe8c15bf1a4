/*
 * Holds whether the videos feature is on and the carousel size limit, read from JSON by Gson or
 * Moshi.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VideosFeatureConfig(
    @SerializedName("videosFeatureEnabled")
    val videosFeatureEnabled:Boolean,
    @SerializedName("maxCarouselVideosSize")
    val maxCarouselVideosSize:Int
)
