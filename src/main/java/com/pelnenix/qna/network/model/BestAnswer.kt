/*
 * Wraps one nullable answer id, so callers must handle a missing value.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class BestAnswer (
    val answerId: Long?
)
