/*
 * Carries a confirmation prompt and its list of subject options.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The prompt comes from the confirmation_text JSON key.
 */
@Keep
data class PusherSubjectConfirmationData(
    @SerializedName("confirmation_text") val confirmationText: String,
    val options: List<PusherSubjectOption>
)
