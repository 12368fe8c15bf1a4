/*
 * Fixed set of session-ending reasons; @Keep shields them from code shrinking.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
enum class EndSessionReason {
    REORDERED,
    SHUFFLED,
    COMPLETED,
    ABANDONED,
    UNKNOWN,
}
