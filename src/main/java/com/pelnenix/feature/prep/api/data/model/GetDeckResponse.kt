/*
 * True only when the side's image URL is non-blank; any null along the way gives false.
 */
package com.pelnenix.feature.prep.api.data.model

fun CardSide?.hasImage(): Boolean = this?.image?.fullUrl?.let { it.isNotBlank() } ?: false
