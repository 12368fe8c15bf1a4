/*
 * Holds a location answer: city, country name and country code, each possibly null.
 */
package com.pelnenix.contentaccess.impl.legal.api

import androidx.annotation.Keep

@Keep
data class GeolocationResponse(
    val city:      String?,
    val countryName: String?,
    val countryCode: String?,
)
