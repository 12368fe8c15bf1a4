/*
 * Defines a closed set of Route destinations for question screens, each carrying its launch
 * arguments as data-class fields, so routes compare by value.
 */
package com.pelnenix.qna.api

import app.navigation4.Route
import com.pelnenix.qna.api.models.PaQParams

sealed class QnaRoute : Route {
    data class QnaActivity(
        val questionUuid: String,
        val source: String? = null,
        val isEditedSuccessfully: Boolean = false,
        val isPostedSuccessfully: Boolean = false,
        val matchScore: Int? = null,
        val forceLegacyQna: Boolean = false,
    ) : QnaRoute()

    /**
     * Unlike QnaActivity, the success flags and the inferred-course count have no defaults, so
     * every caller must pass them.
     */
    data class QnaFragment(
        val questionUuid: String,
        val source: String? = null,
        val isEditedSuccessfully: Boolean,
        val isPostedSuccessfully: Boolean,
        val numOfInferredCourses: Int,
        val matchScore: Int? = null,
    ) : QnaRoute()

    data class PaqWrapperActivity(val extras: PaQParams) : QnaRoute()

    data class PaqSuccessActivity(val questionUUID: String) : QnaRoute()
}
