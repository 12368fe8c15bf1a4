/*
 * Describes an access-details config read through Moshi: both lists default to empty when their
 * keys are absent, while the three strings are required and non-null.
 */
package com.pelnenix.contentaccess.api.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AccessDetailsConfig(
    val accessDetailsOffers: List<String> = mutableListOf(),
    val accessDetailsOffersAssets: List<AccessDetailsOffersAsset> = mutableListOf(),
    val subscriberClientId: String,
    val accountDetainedPolicesLink: String,
    val accountDetainedTermsLink: String
)
