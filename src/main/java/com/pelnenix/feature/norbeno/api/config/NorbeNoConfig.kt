/*
 * Carries card counts and a flashcards switch, parsed by Moshi; none of the fields has a default.
 */
package com.pelnenix.feature.norbeno.api.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NorbeNoConfig(
    val numberOfCards: Int,
    val homePageNumberOfCards: Int,
    val enableMyFlashcards: Boolean
)
