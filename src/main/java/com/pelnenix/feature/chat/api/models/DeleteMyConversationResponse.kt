/*
 * Holds the Boolean outcome of a conversation deletion, kept from shrinking.
 */
package com.pelnenix.feature.chat.api.models

import androidx.annotation.Keep

@Keep
data class DeleteMyConversationResponse(
    val deleteConversation: Boolean
)
