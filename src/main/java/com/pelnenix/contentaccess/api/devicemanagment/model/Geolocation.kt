/*
 * Last-seen city and country of a device; either may be null.
 */
package com.pelnenix.contentaccess.api.devicemanagment.model

import androidx.annotation.Keep

@Keep
data class Geolocation(val city: String?, val countryName: String?)
