/*
 * Carries only whether a deck deletion succeeded, as isDeleted.
 */
package com.pelnenix.feature.prep.impl.data

import androidx.annotation.Keep

@Keep
internal data class DeleteDeckResponse(
    val isDeleted: Boolean,
)
