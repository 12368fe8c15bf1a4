/*
 * Pairs an asset string with a name; @Keep stops shrinking from removing it.
 */
package com.pelnenix.contentaccess.api.models

import androidx.annotation.Keep

@Keep
data class AccessDetailsOffersAsset(
    val asset: String,
    val name: String
)
