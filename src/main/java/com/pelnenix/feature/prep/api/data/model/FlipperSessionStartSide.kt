/*
 * Names which card side, front or back, a session starts on.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
enum class FlipperSessionStartSide {
    FRONT, BACK
}
