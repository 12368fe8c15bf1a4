/*
 * Message roles mapped by Moshi to user, system and assistant; toString returns the same strings.
 */
package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MessageRole {
    @Json(name = "user") USER,
    @Json(name = "system") SYSTEM,
    @Json(name = "assistant") ASSISTANT;
    override fun toString() = this.name.lowercase()
}
