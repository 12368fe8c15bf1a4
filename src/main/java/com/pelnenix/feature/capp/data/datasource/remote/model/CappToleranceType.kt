/*
 * Names tolerance kinds; TOLERANCE_RANGE_EXACT is the only value defined.
 */
package com.pelnenix.feature.capp.data.datasource.remote.model

import androidx.annotation.Keep

@Keep
enum class CappToleranceType {
    TOLERANCE_RANGE_EXACT
}
