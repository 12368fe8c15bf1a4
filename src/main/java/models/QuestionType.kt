/*
 * Question types that Moshi maps to space-separated @Json names.
 */
package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class QuestionType {
    @Json(name = "short answer") SHORT_ANSWER,
    @Json(name = "true false") TRUE_FALSE,
    @Json(name = "multiple choice") MULTIPLE_CHOICE;
    /**
     * Gives underscores, e.g. true_false, unlike the JSON form true false.
     */
    override fun toString() = this.name.lowercase()
}
