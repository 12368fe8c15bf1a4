/*
 * Wraps a list of similar-question items under one content field.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class PusherSimilarQuestionsData(
    val content: List<PusherSimilarQuestionsDataItem>
)
