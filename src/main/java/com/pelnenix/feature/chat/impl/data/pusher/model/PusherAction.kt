/*
 * One action on a streamed message: a type and optional message id.
 */
package com.pelnenix.feature.chat.impl.data.pusher.model

import androidx.annotation.Keep

@Keep
data class PusherAction(
    val type: String,
    val messageId: String? = null,
)
