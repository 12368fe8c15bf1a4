/*
 * Enumerates three entity kinds, each carrying a string value identical to its name.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
enum class ReviewEntityType(val value: String) {
    ANSWER("ANSWER"),
    SOLUTION("SOLUTION"),
    MESSAGE("MESSAGE");
}
