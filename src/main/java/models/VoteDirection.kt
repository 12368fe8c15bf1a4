/*
 * Two-value direction Moshi maps to positive or negative; toString returns the same strings.
 */
package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class VoteDirection {
    @Json(name = "positive") POSITIVE,
    @Json(name = "negative") NEGATIVE;
    override fun toString() = this.name.lowercase()
}
