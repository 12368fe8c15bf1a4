/*
 * A stream payload: an id plus an optional, nullable message list.
 */
package com.pelnenix.feature.chat.impl.data.pusher.model

import androidx.annotation.Keep

@Keep
data class StreamData(
    val id: String,
    val messages: List<StreamContent>? = null,
)
