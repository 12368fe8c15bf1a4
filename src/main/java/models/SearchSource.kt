/*
 * Search source values written by Moshi as their @Json names; those already use underscores, so
 * toString matches them, e.g. MORE_BUTTON gives more_button.
 */
package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SearchSource {
    @Json(name = "filter_submit") FILTER_SUBMIT,
    @Json(name = "enter_submit") ENTER_SUBMIT,
    @Json(name = "button_submit") BUTTON_SUBMIT,
    @Json(name = "ext_search") EXT_SEARCH,
    @Json(name = "serp") SERP,
    @Json(name = "pagination") PAGINATION,
    @Json(name = "more_button") MORE_BUTTON;
    override fun toString() = this.name.lowercase()
}
