/*
 * One streamed message, with type and role kept as plain strings.
 */
package com.pelnenix.feature.chat.impl.data.pusher.model

import androidx.annotation.Keep

@Keep
data class StreamContent(
    val type: String,
    val content: String?,
    val id: String?,
    val actions: List<PusherAction>? = null,
    val role: String? = null,
)
