/*
 * Enumerates tolerance kinds; it holds a single value, TOLERANCE_RANGE_EXACT.
 */
package com.pelnenix.feature.capp.impl.data.datasource.remote.model

import androidx.annotation.Keep

@Keep
internal enum class CappToleranceType {
    TOLERANCE_RANGE_EXACT
}
