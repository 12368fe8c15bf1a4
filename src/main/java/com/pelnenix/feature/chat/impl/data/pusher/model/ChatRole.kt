/*
 * Enumerates chat message roles; @Keep preserves the constant names.
 */
package com.pelnenix.feature.chat.impl.data.pusher.model

import androidx.annotation.Keep

@Keep
enum class ChatRole {
    ASSISTANT,
    SYSTEM,
    USER;

    companion object
}
