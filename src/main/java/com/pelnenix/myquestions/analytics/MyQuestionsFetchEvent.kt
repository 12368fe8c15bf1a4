/*
 * Defines the analytics events for a my-questions fetch, each with a fixed event name and a map of
 * parameters. getParams drops entries whose value is null, so absent values are left out of the
 * parameters.
 */
package com.pelnenix.myquestions.analytics

import androidx.annotation.Keep

@Keep
sealed class MyQuestionsFetchEvent(@Transient open val name: String) {

    /**
     * For example, FetchErrorEvent(500, null) gives {error_code=500}, because the null description
     * is filtered out before the cast.
     */
    open fun getParams() = nullableParams.filterValues { it != null } as Map<String, Any>

    abstract val nullableParams: Map<String, Any?>

    @Keep
    object FetchStartEvent : MyQuestionsFetchEvent("my_folder.myquestions.fetch.start") {
        override val nullableParams: Map<String, Any?> = mapOf()
    }

    @Keep
    data class FetchSuccessEvent(val is_content_empty: Boolean) :
        MyQuestionsFetchEvent("my_folder.myquestions.fetch.success") {
        override val nullableParams: Map<String, Any?> = mapOf(
            "is_content_empty" to is_content_empty
        )
    }

    @Keep
    data class FetchErrorEvent(val error_code: Int, val error_description: String?) :
        MyQuestionsFetchEvent("my_folder.myquestions.fetch.error") {
        override val nullableParams: Map<String, Any?> = mapOf(
            "error_code" to error_code,
            "error_description" to error_description,
        )
    }
}
