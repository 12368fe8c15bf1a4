/*
 * Immutable value read from a JSON object with five required integer keys; Gson maps the keys
 * through @SerializedName, Moshi through its generated adapter, and @Keep shields the class from
 * code shrinking.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CardsOptions(
    @SerializedName("numOfCourseItems")
    val numOfCourseItems: Int,
    @SerializedName("numOfInferredCourseItems")
    val numOfInferredCourseItems: Int,
    @SerializedName("numOfTbsItems")
    val numOfTbsItems: Int,
    @SerializedName("numOfQnaItems")
    val numOfQnaItems: Int,
    @SerializedName("numOfRecommendationItems")
    val numOfRecommendationItems: Int
)
