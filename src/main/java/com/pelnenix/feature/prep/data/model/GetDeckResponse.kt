/*
 * hasImage is true only when the side, its image and a non-blank fullUrl are all present.
 */
package com.pelnenix.feature.prep.data.model

fun CardSide?.hasImage(): Boolean =
    !this?.image?.fullUrl.isNullOrBlank()
