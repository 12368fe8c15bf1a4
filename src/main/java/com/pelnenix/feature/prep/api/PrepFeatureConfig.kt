/*
 * Groups the prep feature's settings: nested sharing, rating, bookmark and screen configs, two
 * string values and three enable flags.
 */
package com.pelnenix.feature.prep.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * With no defaults, every property is required in JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PrepFeatureConfig(
    val shareDeck: ShareDeck,
    val shareDeckAfterCreation: ShareDeckAfterCreation,
    val rateAppConfig: PrepRateAppConfig,
    val graphQLPath: String,
    val webSite: String,
    val bookmarksConfig: BookmarksConfig,
    val ecdScreenConfig: ECDScreenConfig,
    val enableReminders: Boolean,
    val enableFlashcardsBanner: Boolean,
    val enableFlashcardsDeprecation: Boolean
)
