/*
 * Holds the single base URL setting, read from JSON through Moshi.
 */
package com.pelnenix.oneauthclient

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OneAuthClientConfig(val baseUrl: String)
