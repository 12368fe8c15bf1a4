/*
 * City and country name of a place, each possibly null.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import androidx.annotation.Keep

@Keep
data class Geolocation(
    val city: String?,
    val countryName: String?,
)
