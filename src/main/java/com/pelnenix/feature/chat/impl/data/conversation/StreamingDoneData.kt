/*
 * Wraps optional metadata, null by default, and is kept by @Keep.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class StreamingDoneData(
    val metadata: StreamingDoneMetadata? = null
)
