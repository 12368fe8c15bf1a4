/*
 * Holds the chat feature's flags and limits as an immutable value, with a default for every
 * property, so JSON that lacks any key still yields a complete config.
 */
package com.pelnenix.feature.chat.api.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ChatFeatureConfig(
    val enabled: Boolean = true,
    val aaEnabled: Boolean = true,
    val mtcEnabled: Boolean = false,
    val forceMtc: Boolean = false,
    val answerUkAntiCheatEnabled: Boolean = true,
    val maxSimilarQuestions: Int = 4,
    val showAnswerPreview: Boolean = false,
    val minimumToShowVotesInAnswer: Int = 90,
    val maxSimilarQuestionsCardLines: Int = 7,
    val loadMoreFlashcardsOnFullscreen: Boolean = false,
    val loadingTimeoutMillis: Int = 60000,
    val similarQABTestEnabled: Boolean = true,
    val cameraFirstABTestEnabled: Boolean = true,
    val enableEditRootQuestion: Boolean = false,
)
