/*
 * Settings parsed by Moshi: tab names, an optional push opt-in display cap and two flashcard
 * feature switches.
 */
package com.pelnenix.feature.myfolder.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MyFolderFeatureConfig(
    val myStuffTabs: List<String>,
    val myFolderPushOptInMaxDisplayCount: Int?,
    val enableMyFlashcards: Boolean,
    val enableFlashcardsDeprecation: Boolean
)
