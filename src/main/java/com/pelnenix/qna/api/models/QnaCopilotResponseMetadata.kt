/*
 * Gson fills optional response metadata from snake_case JSON keys, and every field is null when
 * its key is missing.
 */
package com.pelnenix.qna.api.models

import com.google.gson.annotations.SerializedName

data class QnaCopilotResponseMetadata(
    @SerializedName("response_confidence")
    val responseConfidence: String? = null,

    @SerializedName("intent")
    val intent: String? = null,

    @SerializedName("next_actions")
    var nextActions: List<String>? = null,

    @SerializedName("topic_relation_input_score")
    val topicRelationScore: Int? = null,

    @SerializedName("learning_topic")
    val learningTopic: String? = null,

    @SerializedName("school_course")
    val schoolCourse: String? = null,

    @SerializedName("keywords")
    var keywords: List<String>? = null,

    @SerializedName("common_mistakes")
    var commonMistakes: String? = null,

    @SerializedName("input_sentiment")
    val inputSentiment: String? = null,

    @SerializedName("readability_score")
    val readabilityScore: Int? = null,

    @SerializedName("question_popularity")
    val questionPopularity: Int? = null
)
