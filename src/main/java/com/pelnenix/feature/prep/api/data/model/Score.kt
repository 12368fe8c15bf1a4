/*
 * The outcomes a card can have in study, including never studied.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
enum class Score {
    RIGHT,
    WRONG,
    SKIPPED,
    VIEWED,
    NOT_STUDIED
}
