/*
 * Question view modes serialized under space-separated @Json names.
 */
package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class QuestionViewMode {
    @Json(name = "one question view") ONE_QUESTION_VIEW,
    @Json(name = "all questions view") ALL_QUESTIONS_VIEW;
    /**
     * Gives one_question_view, not the JSON name.
     */
    override fun toString() = this.name.lowercase()
}
