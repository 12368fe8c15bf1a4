/*
 * Holds one inferred subject and its group, each as a name and integer id.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from an inferred_-prefixed JSON key.
 */
@Keep
data class PusherSubjectOption(
    @SerializedName("inferred_subject_name") val subjectName: String,
    @SerializedName("inferred_group_name") val groupName: String,
    @SerializedName("inferred_subject_id") val subjectId: Int,
    @SerializedName("inferred_group_id") val groupId: Int,
)
