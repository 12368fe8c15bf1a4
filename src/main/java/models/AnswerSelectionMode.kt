/*
 * Answer selection modes that Moshi reads and writes under the space-separated @Json names.
 */
package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AnswerSelectionMode {
    @Json(name = "single choice") SINGLE_CHOICE,
    @Json(name = "multi choice") MULTI_CHOICE;
    /**
     * Gives single_choice, not the JSON name single choice.
     */
    override fun toString() = this.name.lowercase()
}
