/*
 * Holds a flat set of Boolean switches, string values and integer limits, read from JSON into one
 * immutable value.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConfigStudy(
    val legacyTextbooksCardEnable: Boolean,
    val legacyTextbooksCardUrl: String,
    val similarQuestionsOcrEnable: Boolean,
    val myOrdersCancelSubscriptionBannerEnabled: Boolean,
    val ecEnabled: Boolean,
    val videoEnabled: Boolean,
    val tbsProblemEnabled: Boolean,
    val qnaEditEnabled: Boolean,
    val isPrivacyAndTermsAreUpdated: Boolean,
    val recommendationsEnabled: Boolean,
    val accountSharingMoreInfoLink: String,
    val hcvQNAEnabled: Boolean,
    val maxNumberOfDevices: Int,
    val deviceChangeMinDays: Int,
    val ghostEnabled: Boolean,
    val ghostSimilarQuestionsEnabled: Boolean,
    val branchInitTimeoutMillis: Int,
)
