/*
 * Holds a single isHwh flag, which is false unless it is set.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class StreamingDoneMetadata(
    val isHwh: Boolean = false
)
