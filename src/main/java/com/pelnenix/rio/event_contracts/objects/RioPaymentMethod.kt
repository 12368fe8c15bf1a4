package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json

/** Rio event value, written as its lower-case name. Holds the values that the callers use. */
enum class RioPaymentMethod {
    @Json(name = "google_iap") GOOGLE_IAP;

    override fun toString() = name.lowercase()
}
